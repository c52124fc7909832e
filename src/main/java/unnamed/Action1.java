package unnamed;

/**
 * 定义命令执行的方法
 * 一个参数
 */
public interface Action1<T> {
    /**
     * Receives the value passed to BindingCommand.execute(T), such as a checkbox state or the
     * current text.
     */
    void call(T t);
}
