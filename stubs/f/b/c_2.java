// Shortened name of Dagger's internal Factory.
package f.b;

public interface c_2<T> extends dagger.internal.Factory<T> {}
