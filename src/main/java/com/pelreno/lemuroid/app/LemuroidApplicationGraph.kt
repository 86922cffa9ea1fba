/*
 * Building the graph creates each shared instance once, in declaration order, so every screen gets
 * the same database, managers and ad helpers. Activities are injected through activityInjector,
 * which picks an injector by the activity's class. The main screen and the game menu each get a
 * fragment injector built for that activity; the other screens get the empty ones. Workers are not
 * activities, so they go through inject instead. Preferences.default must be set before
 * construction.
 */
package com.pelreno.lemuroid.app

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.pelreno.lemuroid.app.mobile.feature.category.CategoryFragment
import com.pelreno.lemuroid.app.mobile.feature.category.CategoryFragment_MembersInjector
import com.pelreno.lemuroid.app.mobile.feature.favorites.FavoritesFragment
import com.pelreno.lemuroid.app.mobile.feature.favorites.FavoritesFragment_MembersInjector
import com.pelreno.lemuroid.app.mobile.feature.filemanager.FileManagerFragment
import com.pelreno.lemuroid.app.mobile.feature.filemanager.FileManagerFragment_MembersInjector
import com.pelreno.lemuroid.app.mobile.feature.game.GameActivity
import com.pelreno.lemuroid.app.mobile.feature.game.GameActivity_MembersInjector
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity_MembersInjector
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity_Module_CoreOptionsFragment.GameMenuCoreOptionsFragmentSubcomponent
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuActivity_Module_GameMenuFragment.GameMenuFragmentSubcomponent
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuCoreOptionsFragment
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuFragment
import com.pelreno.lemuroid.app.mobile.feature.gamemenu.GameMenuFragment_MembersInjector
import com.pelreno.lemuroid.app.mobile.feature.home.HomeFragment
import com.pelreno.lemuroid.app.mobile.feature.home.HomeFragment_MembersInjector
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_MembersInjector
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_GameInteractorFactory
import com.pelreno.lemuroid.app.mobile.feature.main.MainActivity_Module_StoreGameInteractorFactory
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsFragment
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsFragment_MembersInjector
import com.pelreno.lemuroid.app.mobile.feature.settings.SettingsManager
import com.pelreno.lemuroid.app.mobile.feature.splash.SplashActivity
import com.pelreno.lemuroid.app.shared.config.UIConfigService
import com.pelreno.lemuroid.app.shared.game.BaseGameActivity
import com.pelreno.lemuroid.app.shared.game.BaseGameActivity_MembersInjector
import com.pelreno.lemuroid.app.shared.library.LibraryIndexWork
import com.pelreno.lemuroid.app.shared.library.LibraryIndexWork_MembersInjector
import com.pelreno.lemuroid.app.shared.settings.GamePadManager
import com.pelreno.lemuroid.app.shared.settings.SettingsInteractor
import com.pelreno.lemuroid.app.shared.settings.StorageFrameworkPickerLauncher
import com.pelreno.lemuroid.app.shared.settings.StorageFrameworkPickerLauncher_MembersInjector
import com.pelreno.lemuroid.app.tv.LemuroidTVApplicationModule_TvFolderPickerActivity.TVFolderPickerActivitySubcomponent
import com.pelreno.lemuroid.app.tv.LemuroidTVApplicationModule_TvFolderPickerLauncher.TVFolderPickerLauncherSubcomponent
import com.pelreno.lemuroid.app.tv.LemuroidTVApplicationModule_TvGameActivity.TVGameActivitySubcomponent
import com.pelreno.lemuroid.app.tv.LemuroidTVApplicationModule_TvGameMenuActivity.TVGameMenuActivitySubcomponent
import com.pelreno.lemuroid.app.tv.LemuroidTVApplicationModule_TvMainActivity.MainTVActivitySubcomponent
import com.pelreno.lemuroid.app.tv.LemuroidTVApplicationModule_TvSettingsActivity.TVSettingsActivitySubcomponent
import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerActivity
import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerActivity_MembersInjector
import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerLauncher
import com.pelreno.lemuroid.app.tv.folderpicker.TVFolderPickerLauncher_MembersInjector
import com.pelreno.lemuroid.app.tv.game.TVGameActivity
import com.pelreno.lemuroid.app.tv.gamemenu.TVGameMenuActivity
import com.pelreno.lemuroid.app.tv.main.MainTVActivity
import com.pelreno.lemuroid.app.tv.main.MainTVActivity_Module_GameInteractorFactory
import com.pelreno.lemuroid.app.tv.main.MainTVActivity_Module_StoreGameInteractorFactory
import com.pelreno.lemuroid.app.tv.settings.TVSettingsActivity
import com.pelreno.lemuroid.app.utils.prefs.Preferences
import com.pelreno.lemuroid.lib.android.RetrogradeActivity
import com.pelreno.lemuroid.lib.android.RetrogradeActivity_MembersInjector
import com.pelreno.lemuroid.lib.core.CoreVariablesManager
import com.pelreno.lemuroid.lib.library.LemuroidLibrary
import com.pelreno.lemuroid.lib.library.db.RetrogradeDatabase
import com.pelreno.lemuroid.lib.saves.SavesManager
import com.pelreno.lemuroid.lib.saves.StatesManager
import com.pelreno.lemuroid.lib.storage.DirectoriesManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider

/**
 * The composition root, written by hand in place of Dagger's generated component: the app-wide
 * instances, and the injectors of every screen and worker, built from the members injectors,
 * module factories and subcomponents that the project holds.
 */
class LemuroidApplicationGraph(context: Context) {
    /**
     * Properties initialize top to bottom, so each may use only those above it. lemuroidLibrary,
     * rxSharedPreferences and subscriptionUtils depend on this order.
     */
    val configService = UIConfigService()
    val retrogradeDb = RetrogradeDatabase(context)
    val directoriesManager = DirectoriesManager(context)
    val lemuroidLibrary = LemuroidLibrary(retrogradeDb, directoriesManager)
    /**
     * Reads Preferences.default now, so the application must assign it before it creates the
     * graph.
     */
    val rxSharedPreferences: RxSharedPreferences = RxSharedPreferences.create(Preferences.default)
    val settingsInteractor = SettingsInteractor()
    val settingsManager = SettingsManager()
    val statesManager = StatesManager()
    val savesManager = SavesManager()
    val coreVariablesManager = CoreVariablesManager()
    val gamePadManager = GamePadManager()
    /**
     * Each module factory is asked once, so the helper it returns is shared by every screen
     * injected below. The lambdas are the providers that the factories read.
     */
    val interstitialHelper = LemuroidApplicationModule_InterstitialHelperFactory.create().get()
    /**
     * The lambda passes on the constructor's context, from which the module reads the rewarded ad
     * unit string.
     */
    val rewardedModules = LemuroidApplicationModule_RewardedModulesFactory.create { context }.get()
    val subscriptionUtils = LemuroidApplicationModule_SubscriptionUtilsFactory.create({ context }, { configService }).get()

    /**
     * No framework fragment class is mapped, so asking this injector to inject any such fragment
     * throws IllegalArgumentException.
     */
    private val frameworkFragmentInjector = dispatching<android.app.Fragment>(emptyMap())

    /** The fragment injector of screens that host no injected fragment. */
    private val noFragments = dispatching<Fragment>(emptyMap())

    /**
     * Each entry maps an activity class to a provider of its injector factory. The dispatcher
     * looks up the injected activity's own class, so a subclass of a listed activity finds no
     * entry and its injection fails. Phone screens pass plain functions through factory; TV
     * screens use their subcomponent builders.
     */
    val activityInjector = dispatching<Activity>(mapOf(
        SplashActivity::class.java to factory<SplashActivity> { it.configService = configService },
        MainActivity::class.java to factory(::injectMainActivity),
        GameActivity::class.java to factory<GameActivity> {
            // The game screen gets the empty fragment injectors, every game manager, the config
            // service and the interstitial helper, each the graph's single instance. The lambdas
            // must follow the members injector's parameter order.
            GameActivity_MembersInjector.create(
                { noFragments }, { frameworkFragmentInjector }, { settingsManager }, { statesManager }, { savesManager },
                { coreVariablesManager }, { gamePadManager }, { configService }, { interstitialHelper }
            ).injectMembers(it)
        },
        GameMenuActivity::class.java to factory(::injectGameMenuActivity),
        StorageFrameworkPickerLauncher::class.java to factory<StorageFrameworkPickerLauncher> {
            // Besides the fragment injectors, the storage picker launcher needs only the
            // directories manager.
            StorageFrameworkPickerLauncher_MembersInjector.create({ noFragments }, { frameworkFragmentInjector }, { directoriesManager })
                .injectMembers(it)
        },
        MainTVActivity::class.java to Provider {
            // AndroidInjector.Builder.create calls seedInstance and then build, so each injection
            // of a TV screen gets a fresh subcomponent.
            object : MainTVActivitySubcomponent.Builder() {
                /**
                 * The instance is not kept, because the subcomponent receives the same activity
                 * again when it injects.
                 */
                override fun seedInstance(instance: MainTVActivity) {}
                /**
                 * Injection runs injectMainTVActivity, which sets the fragment injectors and then
                 * both interactors.
                 */
                override fun build() = MainTVActivitySubcomponent(::injectMainTVActivity)
            }
        },
        TVGameActivity::class.java to Provider {
            object : TVGameActivitySubcomponent.Builder() {
                override fun seedInstance(instance: TVGameActivity) {}
                /**
                 * Gets only the fragment injectors and the five game managers. Unlike the phone
                 * GameActivity, it gets no config service or interstitial helper.
                 */
                override fun build() = TVGameActivitySubcomponent(::injectGameManagers)
            }
        },
        TVGameMenuActivity::class.java to Provider {
            object : TVGameMenuActivitySubcomponent.Builder() {
                override fun seedInstance(instance: TVGameMenuActivity) {}
                /**
                 * The TV game menu and TV settings screens take only the empty fragment injectors.
                 */
                override fun build() = TVGameMenuActivitySubcomponent(::injectFragmentInjectors)
            }
        },
        TVSettingsActivity::class.java to Provider {
            object : TVSettingsActivitySubcomponent.Builder() {
                override fun seedInstance(instance: TVSettingsActivity) {}
                override fun build() = TVSettingsActivitySubcomponent(::injectFragmentInjectors)
            }
        },
        TVFolderPickerActivity::class.java to Provider {
            object : TVFolderPickerActivitySubcomponent.Builder() {
                override fun seedInstance(instance: TVFolderPickerActivity) {}
                override fun build() = TVFolderPickerActivitySubcomponent {
                    // Both folder picker screens go through their own members injectors, which set
                    // just the two fragment injectors.
                    TVFolderPickerActivity_MembersInjector.create({ noFragments }, { frameworkFragmentInjector }).injectMembers(it)
                }
            }
        },
        TVFolderPickerLauncher::class.java to Provider {
            object : TVFolderPickerLauncherSubcomponent.Builder() {
                override fun seedInstance(instance: TVFolderPickerLauncher) {}
                override fun build() = TVFolderPickerLauncherSubcomponent {
                    TVFolderPickerLauncher_MembersInjector.create({ noFragments }, { frameworkFragmentInjector }).injectMembers(it)
                }
            }
        },
    ))

    /**
     * LibraryIndexWork has no entry in activityInjector, so each worker must be passed here before
     * it reads its library or config service.
     */
    fun inject(work: LibraryIndexWork) =
        LibraryIndexWork_MembersInjector.create({ lemuroidLibrary }, { configService }).injectMembers(work)

    /**
     * Builds a fragment injector for this one activity, so the fragments it hosts get interactors
     * made with that activity.
     */
    private fun injectMainActivity(activity: MainActivity) {
        // Only the factories are created here. gameInteractor::get and storeGameInteractor::get
        // are passed on as providers and are called when the activity or a fragment is injected.
        val gameInteractor = MainActivity_Module_GameInteractorFactory.create({ activity }, { retrogradeDb }, { interstitialHelper })
        val storeGameInteractor = MainActivity_Module_StoreGameInteractorFactory.create(
            { activity }, { retrogradeDb }, { interstitialHelper }, { rewardedModules })
        // Holds one entry for each of the five fragment classes that the main screen's bottom bar
        // creates. A section fragment added there without an entry here cannot be injected through
        // this injector.
        val fragments = dispatching<Fragment>(mapOf(
            HomeFragment::class.java to factory<HomeFragment> {
                HomeFragment_MembersInjector.create({ retrogradeDb }, gameInteractor::get, { settingsInteractor }, { configService },
                    { interstitialHelper }, { subscriptionUtils }).injectMembers(it)
            },
            FavoritesFragment::class.java to factory<FavoritesFragment> {
                FavoritesFragment_MembersInjector.create({ retrogradeDb }, gameInteractor::get).injectMembers(it)
            },
            FileManagerFragment::class.java to factory<FileManagerFragment> {
                FileManagerFragment_MembersInjector.create({ retrogradeDb }, gameInteractor::get).injectMembers(it)
            },
            CategoryFragment::class.java to factory<CategoryFragment> {
                // Only the store fragment gets the StoreGameInteractor, which also takes the
                // rewarded ad modules.
                CategoryFragment_MembersInjector.create({ configService }, storeGameInteractor::get, { retrogradeDb },
                    { interstitialHelper }, { subscriptionUtils }).injectMembers(it)
            },
            SettingsFragment::class.java to factory<SettingsFragment> {
                // Settings is the only fragment given the RxSharedPreferences wrapper over
                // Preferences.default.
                SettingsFragment_MembersInjector.create({ settingsInteractor }, { rxSharedPreferences }, { configService },
                    { interstitialHelper }, { subscriptionUtils }).injectMembers(it)
            },
        ))
        // { fragments } goes where other screens pass noFragments, so this activity's fragments
        // are injected from the map above.
        MainActivity_MembersInjector.create({ fragments }, { frameworkFragmentInjector }, { configService }, { retrogradeDb },
            gameInteractor::get, { interstitialHelper }, { rewardedModules }, { subscriptionUtils }).injectMembers(activity)
    }

    /**
     * The game menu's fragment injector maps the menu fragment and its core options fragment, both
     * through subcomponent builders.
     */
    private fun injectGameMenuActivity(activity: GameMenuActivity) {
        val fragments = dispatching<Fragment>(mapOf(
            GameMenuFragment::class.java to Provider {
                object : GameMenuFragmentSubcomponent.Builder() {
                    override fun seedInstance(instance: GameMenuFragment) {}
                    override fun build() = GameMenuFragmentSubcomponent {
                        // The menu fragment gets the saves, states and settings managers, along
                        // with the config service and the subscription helper.
                        GameMenuFragment_MembersInjector.create({ savesManager }, { configService }, { subscriptionUtils },
                            { statesManager }, { settingsManager }).injectMembers(it)
                    }
                }
            },
            GameMenuCoreOptionsFragment::class.java to Provider {
                object : GameMenuCoreOptionsFragmentSubcomponent.Builder() {
                    override fun seedInstance(instance: GameMenuCoreOptionsFragment) {}
                    /**
                     * Injects nothing, since GameMenuCoreOptionsFragment declares no fields to
                     * fill.
                     */
                    override fun build() = GameMenuCoreOptionsFragmentSubcomponent {}
                }
            },
        ))
        GameMenuActivity_MembersInjector.create({ fragments }, { frameworkFragmentInjector }).injectMembers(activity)
    }

    /**
     * Unlike the phone main screen, the TV one gets no fragment map. Each interactor is obtained
     * once with get at injection time and assigned straight to the activity.
     */
    private fun injectMainTVActivity(activity: MainTVActivity) {
        injectFragmentInjectors(activity)
        activity.gameInteractor = MainTVActivity_Module_GameInteractorFactory.create({ activity }, { retrogradeDb }, { interstitialHelper }).get()
        activity.storeGameInteractor = MainTVActivity_Module_StoreGameInteractorFactory.create(
            { activity }, { retrogradeDb }, { interstitialHelper }, { rewardedModules }).get()
    }

    /**
     * Used for the TV game screen: the fragment injectors first, then each of the five managers
     * through the static setters, all of them the graph's single instances.
     */
    private fun injectGameManagers(activity: BaseGameActivity) {
        injectFragmentInjectors(activity)
        BaseGameActivity_MembersInjector.injectSettingsManager(activity, settingsManager)
        BaseGameActivity_MembersInjector.injectStatesManager(activity, statesManager)
        BaseGameActivity_MembersInjector.injectSavesManager(activity, savesManager)
        BaseGameActivity_MembersInjector.injectCoreVariablesManager(activity, coreVariablesManager)
        BaseGameActivity_MembersInjector.injectGamePadManager(activity, gamePadManager)
    }

    /**
     * Gives an activity the two empty injectors. The TV main, game, game menu and settings screens
     * go through this.
     */
    private fun injectFragmentInjectors(activity: RetrogradeActivity) {
        RetrogradeActivity_MembersInjector.injectSupportFragmentInjector(activity, noFragments)
        RetrogradeActivity_MembersInjector.injectFrameworkFragmentInjector(activity, frameworkFragmentInjector)
    }

    /**
     * Wraps an injection function as the provider, factory and injector that the dispatcher
     * expects. Each provider call yields a new factory, each factory call a new injector, and
     * inject just runs the function. The type argument must match the class the entry is keyed by,
     * or inject fails with ClassCastException.
     */
    private fun <T> factory(inject: (T) -> Unit) =
        Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<T> { AndroidInjector<T> { inject(it) } } }

    /**
     * The map values mix plain providers with providers of builder subtypes, hence the unchecked
     * widening to Provider<Factory>. It holds because the dispatcher only reads the values. No
     * string-keyed entries are given.
     */
    private fun <T> dispatching(factories: Map<Class<*>, Provider<out AndroidInjector.Factory<*>>>): DispatchingAndroidInjector<T> =
        @Suppress("UNCHECKED_CAST")
        DispatchingAndroidInjector_Factory.newInstance(factories as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, emptyMap())
}
