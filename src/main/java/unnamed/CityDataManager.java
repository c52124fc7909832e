/*
 * Keeps one lazily created, shared pinyin converter and uses it to turn text into pinyin letters.
 * getInstance builds the single instance on its first call with a fixed output format. getSelling
 * then walks the trimmed input one character at a time, asks the pinyin library only about
 * characters above code 128, and copies everything else through unchanged.
 */
package unnamed;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音，用于按拼音排序和生成字母索引。
 */
public class CityDataManager {
    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance published
     * by another thread.
     */
    private static volatile CityDataManager instance;
    private final HanyuPinyinOutputFormat format;

    private CityDataManager() {
        format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so 绿 gives lv.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CityDataManager getInstance() {
        if (instance == null) {
            synchronized (CityDataManager.class) {
                // Checked again under the lock so two threads that both saw null still create only
                // one instance.
                if (instance == null) {
                    instance = new CityDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the lower-case, toneless pinyin of every Chinese character (first reading for
     * characters with several) and keeps any other character as it is, so "宝马X5" gives
     * "baomaX5". null gives "".
     */
    public String getSelling(String chinese) {
        if (chinese == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : chinese.trim().toCharArray()) {
            String[] readings = null;
            if (c > 128) {
                try {
                    readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            }
            if (readings != null && readings.length > 0) {
                builder.append(readings[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
