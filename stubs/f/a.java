// Shortened name of Dagger's MembersInjector.
package f;

public interface a<T> extends dagger.MembersInjector<T> {}
