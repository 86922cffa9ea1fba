// Shortened name of javax.inject's Provider.
package i.a;

public interface a<T> extends javax.inject.Provider<T> {}
