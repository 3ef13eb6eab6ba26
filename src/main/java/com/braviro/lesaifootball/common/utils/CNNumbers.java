/*
 * Converts an integer of one to five digits into Chinese numerals by recursion. Each call writes
 * the leading digit with its unit (十, 百, 千 or 万), adds 零 when the remainder skips a place, and
 * then recurses on the remainder. toChinese is the public entry point; it only trims the leading 一
 * for 10 to 19.
 */
package com.braviro.lesaifootball.common.utils;

public class CNNumbers {

    public static String toChinese(Integer num){
        String all = toChineseDigits(num);
        if(num >= 10 && num < 20)all = all.substring(1);
        return all;
    }

    private static String toChineseDigits(Integer num){
        String res = "";
        String numStr = num.toString();
        // Each branch handles one digit count, so a number with six or more digits matches no
        // branch and gives an empty string.
        if (numStr.length() == 1){
            res += digitToChinese(num);
        }else if(numStr.length() == 2){
            // A leading 1 is kept here so 110 becomes 一百一十; toChinese drops it for 10 to 19, so 15 becomes 十五.
            if(numStr.substring(0,1).equals("1")){
                res += "一十";
            }else{
                res += digitToChinese(num/10) + "十";
            }
            res += toChineseDigits(num % 10);
        }else if(numStr.length() == 3){
            res += digitToChinese(num/100) + "百";
            // Example: 105 leaves a remainder of 5, which has one digit, so 零 is added to give
            // 一百零五; 110 leaves 10 and gives 一百一十 with no 零.
            if((num%100+"").length() < 2 && num%100 != 0) res += "零"; // 是否补零
            res += toChineseDigits(num % 100);
        }else if(numStr.length() == 4){
            res += digitToChinese(num/1000) + "千";
            // Example: 1050 leaves 50, which is shorter than three digits, giving 一千零五十; 1500
            // leaves 500 and gives 一千五百.
            if((num%1000+"").length() < 3 && num%1000 != 0) res += "零"; // 是否补零
            res += toChineseDigits(num % 1000);
        }else if(numStr.length() == 5){
            res += digitToChinese(num/10000) + "万";
            if((num%10000+"").length() < 4 && num%10000 != 0) res += "零"; // 是否补零
            res += toChineseDigits(num % 10000);
        }
        return res;
    }

    /**
     * Any value outside 1 to 9, including 0, maps to an empty string. This is how zero remainders
     * disappear: 120 gives 一百二十.
     */
    private static String digitToChinese(int digit){
        String num = "";
        switch (digit){
            case 1: num = "一"; break;
            case 2: num = "二"; break;
            case 3: num = "三"; break;
            case 4: num = "四"; break;
            case 5: num = "五"; break;
            case 6: num = "六"; break;
            case 7: num = "七"; break;
            case 8: num = "八"; break;
            case 9: num = "九"; break;
        }
        return num;
    }
}
