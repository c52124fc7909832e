/*
 * Wraps a callback with no argument or one argument so that a view event can run it, optionally
 * gated by a guard. Each constructor fills exactly one of the two callbacks. Each execute overload
 * runs only its matching callback, so calling the other overload does nothing.
 */
package unnamed;

public class BindingCommand<T> {
    /**
     * 无参数的命令
     */
    private Action action;
    /**
     * 有一个参数的命令
     */
    private Action1<T> actionWithParam;
    /**
     * 判断该命令能否被执行的条件
     */
    private Provider<Boolean> guard;


    public BindingCommand(Action action) {
        this.action = action;
    }

    public BindingCommand(Action1<T> actionWithParam) {
        this.actionWithParam = actionWithParam;
    }

    public BindingCommand(Action action, Provider<Boolean> guard) {
        this.action = action;
        this.guard = guard;
    }

    public BindingCommand(Action1<T> actionWithParam, Provider<Boolean> guard) {
        this.actionWithParam = actionWithParam;
        this.guard = guard;
    }

    /**
     * 适用无参形式
     */
    public void execute() {
        if (action != null && canExecute0()) {
            action.call();
        }
    }

    /**
     * 带单个泛型参数
     */
    public void execute(T parameter) {
        if (actionWithParam != null && canExecute0()) {
            actionWithParam.call(parameter);
        }
    }

    /**
     * With no guard the command always runs. A guard is asked again on every execute call, so its
     * answer may change between calls.
     */
    private boolean canExecute0() {
        if (guard == null) {
            return true;
        }
        return guard.call();
    }
}
