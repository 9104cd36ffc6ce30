/*
 * Limits text input by a weighted length in which characters in the range U+4E00 to U+9FA5 count
 * twice and all others once, trimming new input so the total stays within MAX_EN.
 */
package com.torsafen.mobile.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NameLengthFilter implements InputFilter {

    int MAX_EN;
    String regEx = "[\\u4e00-\\u9fa5]";

    public NameLengthFilter(int maxEn) {
        this.MAX_EN = maxEn;
    }

    // 源字符串 输入字符串 要替换的开始位置 要替换的结束位置
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // The text that remains after the edit: dest without the dstart to dend range that is
        // being replaced.
        String kept = dest.subSequence(0, dstart).toString() + dest.subSequence(dend, dest.length()).toString();
        int destLen = kept.length() +getChineseCount(kept);
        int sourceLen = source.toString().length()+getChineseCount(source.toString());
        // 记录下来有多少个汉字，并且计算字符串长度，限制字符串长度

        int keep = destLen + sourceLen;

        if (keep > MAX_EN) {
            int getLen = 0;//现在截取的长度
            int curLen = 0;
            CharSequence cs = null;
            // With MAX_EN 10, kept abcde (weight 5) and a source of three such characters (weight
            // 6), the prefixes weigh 2, 4 and 6. The third overshoots to 11, curLen drops back to
            // 2, and two characters are accepted.
            if (destLen < MAX_EN) {
                while (getLen + destLen < MAX_EN) {

                    cs = source.subSequence(0, ++curLen);
                    getLen =  cs.toString().length()+getChineseCount(cs.toString());
                    if (destLen + getLen > MAX_EN) {
                        curLen--;
                    }
                }
                if(curLen!=0){
                    cs = source.subSequence(0, curLen);
                }else{
                    cs = "";
                }

                return cs;

            } else {
                // The remaining text already fills the limit, so the whole insertion is rejected.
                return "";
            }

        } else {
            // Returning source unchanged accepts the input as typed.
            return source;
        }

    }


    // 统计字符串中汉字的个数
    public final int getChineseCount(String str) {

        int count = 0;

        try {

            Pattern p = Pattern.compile(regEx);

            Matcher m = p.matcher(str);

            while (m.find()) {

                count++;

            }

        } catch (Exception e) {

        }

        return count;

    }
}
