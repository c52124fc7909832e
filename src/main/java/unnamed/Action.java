/*
 * Callback with no arguments and no result, run by BindingCommand.
 */
package unnamed;

public interface Action {
    void call();
}
