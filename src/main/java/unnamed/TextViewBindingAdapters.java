/*
 * Binding adapters for TextView. setSpannableString finds the first case-insensitive match of
 * keyStr in allStr and gives that range an optional color, size and strikethrough. If either
 * string is null or there is no match, it sets allStr as plain text. The second adapter applies a
 * drawable resource as the view's background.
 */
package unnamed;

import android.databinding.BindingAdapter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import java.util.Locale;

public class TextViewBindingAdapters {
    /**
     * Styles only the first case-insensitive match of keyStr in allStr, using the default locale.
     * For "Price 99" with key "price" the span covers characters 0 to 5. A size or color of -1 or 0
     * skips that style, and size is in dip.
     */
    @BindingAdapter(value = {"size", "color", "allStr", "keyStr","isStrikethrough"},requireAll = false)
    public static void setSpannableString(TextView textView,int sSize,int setColor,String allStr,String keyStr ,boolean isStrikethrough){
        // A null allStr reaches setText as null; a null keyStr still shows allStr unstyled.
        if (allStr == null || keyStr == null) {
            textView.setText(allStr);
            return;
        }
        SpannableString spannableString = new SpannableString(allStr);
        //获取范围防止字母的大小写
        Locale locale= Locale.getDefault();
        // Both strings are lower-cased with the same locale, so "PRICE 99" with key "price"
        // matches at 0.
        int start=allStr.toLowerCase(locale).indexOf(keyStr.toLowerCase(locale));
        if(start==-1){
            textView.setText(allStr);
            return;
        }
        if (setColor != -1 && setColor != 0) {
            spannableString.setSpan(new ForegroundColorSpan(setColor)
                    , start, start + keyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if(sSize!=-1 && sSize!=0){
            // The true flag tells AbsoluteSizeSpan to read sSize as dip.
            spannableString.setSpan(new AbsoluteSizeSpan(sSize, true)
                    , start, start+keyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if(isStrikethrough){
            // Unlike color and size, strikethrough has no off value other than false.
            spannableString.setSpan(new StrikethroughSpan()
                    , start, start+keyStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);

    }

    /**
     * Sets the background, not text or an image; -1 leaves it unchanged, while an omitted
     * attribute arrives as 0.
     */
    @BindingAdapter(value = {"resid"},requireAll = false)
    public static void setImageUri(TextView textView, int resid) {
        if (resid != -1) {
            textView.setBackgroundResource(resid);
        }
    }
}
