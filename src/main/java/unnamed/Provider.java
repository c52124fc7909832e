/*
 * Callback that returns a value; BindingCommand uses it as its guard.
 */
package unnamed;

/**
 * 定义命令条件的方法
 */
public interface Provider<T> {
    T call();
}
