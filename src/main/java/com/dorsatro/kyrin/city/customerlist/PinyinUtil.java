/*
 * Converts Chinese text to pinyin with pinyin4j. getPingYin writes the full lowercase reading of
 * each character without tones, and getFirstSpell keeps only the first letter of each reading. For
 * characters with several readings, both take the first one returned. Other characters pass
 * through unchanged, though getFirstSpell then strips everything that is not an ASCII word
 * character.
 */
package com.dorsatro.kyrin.city.customerlist;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinyinUtil {

    /**
     * 汉字转拼音
     */
    public static String getPingYin(String chines){
        String pinyinName = "";
        // Only leading and trailing whitespace is trimmed, and null input throws.
        char[] charArray = chines.trim().toCharArray();
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as "v".
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        try {
            for (int i = 0; i < charArray.length; i++) {
                // 判断是否为汉字字符
                    if (Character.toString(charArray[i]).matches("[\\u4E00-\\u9FA5]+")) {
                            pinyinName += PinyinHelper.toHanyuPinyinStringArray(
                                            charArray[i], format)[0];
                    } else {
                        pinyinName += Character.toString(charArray[i]);
                    }
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // On a format error the text converted so far is returned.
            e.printStackTrace();
        }
        return pinyinName;
    }

    /**
     * 提取每个汉字的首字母
     */
    public static String getFirstSpell(String str) {
        StringBuffer pybf = new StringBuffer();
        char[] arr = str.toCharArray();
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        for (char curchar : arr) {
            // Characters above 128 go through pinyin4j, and those with no reading yield null and
            // are dropped.
            if (curchar > 128) {
                try {
                    String[] temp = PinyinHelper.toHanyuPinyinStringArray(curchar,
                            defaultFormat);

                    if (temp != null) {
                        // Takes the first letter of the first reading, so "张三" gives "zs".
                        pybf.append(temp[0].charAt(0));
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            } else {
                pybf.append(curchar);
            }
        }
        // \W removes everything except ASCII letters, digits and underscore, so "李 四!" becomes
        // "ls".
        return pybf.toString().replaceAll("\\W", "").trim();
    }

}
