/*
 * Callback that receives the text of the option the user picked.
 */
package unnamed;

/**
 * 选择器回调：返回被选中的选项文字。
 */
public interface SexSelectListener {
    void selectedString(String content);
}
