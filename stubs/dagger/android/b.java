// Shortened name of dagger-android's AndroidInjector, with b_2 = AndroidInjector.Factory and
// a = AndroidInjector.Builder.
package dagger.android;

public interface b<T> extends AndroidInjector<T> {
  interface b_2<T> extends AndroidInjector.Factory<T> {}

  abstract class a<T> extends AndroidInjector.Builder<T> {}
}
