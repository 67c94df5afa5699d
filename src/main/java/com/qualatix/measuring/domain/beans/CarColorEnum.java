/*
 * Maps car colours between a display name and a hex colour code, and turns them into Android
 * colour ints. Lookups scan values() in declaration order and compare exact strings. OTHER carries
 * the marker "other" instead of a hex code, so the int conversions treat it as transparent (0)
 * instead of passing it to Color.parseColor. getColorNames and getColors both follow declaration
 * order, so their indexes line up.
 */
package com.qualatix.measuring.domain.beans;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public enum CarColorEnum {
    WHITE("白色","#FFFFFF"),
    BLACK("黑色","#000000"),

    GRAY("灰色","#808080"),
    BROWN("棕色","#8B4513"),
    SILVER("银色","#C0C0C0"),
    CHAMPAGNE("香槟金","#FFF9B1"),
    BLUE("蓝色","#0000FF"),
    RED("红色","#FF0000"),
    PINK("粉色","#FFC0CB"),
    YELLOW("黄色","#FFFF00"),
    GREEN("绿色","#008000"),
    PURPLE("紫色","#800080"),
    /**
     * "other" is not a valid colour string, which is why getColor and getColors check for it
     * before parsing.
     */
    OTHER("其他","other"),
    GOLDEN("金色","#FFD700"),
    ORANGE("橙色","#FFA500"),
    BEIGE("米色","#F5F5DC");

    private String colorName;
    private String colorCode;

    CarColorEnum(String colorName, String colorCode) {
        this.colorName = colorName;
        this.colorCode = colorCode;
    }

    public String getColorName() {
        return colorName;
    }

    /**
     * Enum constants are single shared instances, so calling a setter changes the name or code
     * seen by every lookup in the process.
     */
    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }


    public static String getCodeName(String colorCode){
        // Code-to-name lookup: a null or empty code gives "", an exact case-sensitive match
        // returns the first constant's name, and no match also gives "", e.g. "#FF0000" returns
        // the name of RED.
        if (TextUtils.isEmpty(colorCode)){
            return "";
        }else{
            for (CarColorEnum carColorEnum:values()){
                if (carColorEnum.getColorCode().equals(colorCode)){
                    return carColorEnum.getColorName();
                }
            }
        }
        return "";
    }

    public static String getCodeColor(String colorName){
        // Name-to-code lookup with the same rules, returning "" for empty input or no match, and
        // "other" for OTHER's name.
        if (TextUtils.isEmpty(colorName)){
            return "";
        }else{
            for (CarColorEnum carColorEnum:values()){
                if (carColorEnum.getColorName().equals(colorName)){
                    return carColorEnum.getColorCode();
                }
            }
        }
        return "";
    }

    //根据颜色名称获取颜色值
    public static Integer getColor(String colorName){
        // Starts at 0, which is Color.TRANSPARENT, so an unknown or null name and OTHER's name all
        // return 0; the loop does not stop on a match, so with duplicate names the last one wins.
        Integer color = 0;
        for (CarColorEnum carColorEnum:values()){
            if (carColorEnum.getColorName().equals(colorName)){
                if (!carColorEnum.getColorCode().equals("other")){
                    color = Color.parseColor(carColorEnum.getColorCode());
                }
            }
        }
        return color;
    }

    //获取颜色名称清单
    public static List<String> getColorNames(){
        // One name per constant, in declaration order.
        List<String> result = new ArrayList<>();
        CarColorEnum[] values = CarColorEnum.values();
        for (CarColorEnum carColorEnum : values) {
            result.add(carColorEnum.getColorName());
        }
        return result;
    }
    //获取颜色  与枚举的顺序一样
    public static List<Integer> getColors(){
        // One int per constant in the same order as getColorNames, so index i of both lists
        // describes the same colour.
        List<Integer> result = new ArrayList<>();
        CarColorEnum[] values = CarColorEnum.values();
        for (CarColorEnum carColorEnum : values) {
            //其他颜色用0（透明）
            if (!carColorEnum.getColorCode().equals("other")){
                result.add(Color.parseColor(carColorEnum.getColorCode()));
            }else{
                result.add(Color.TRANSPARENT);
            }
        }
        return result;
    }

}
