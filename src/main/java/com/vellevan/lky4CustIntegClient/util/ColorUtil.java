package com.vellevan.lky4CustIntegClient.util;

import android.graphics.Color;
import android.text.TextUtils;

import com.vellevan.Controller.AppModel;
import com.vellevan.model.ObjectIndustry;

import java.util.List;

/**
 * Colours of industries (from the industry list the server sends) and colour parsing.
 */
public class ColorUtil {
    /** Used for an industry that is not in the list or has no colour. */
    public static final String DEFAULT_INDUSTRY_COLOR = "#1496E8";

    /**
     * The colour of the industry named industryName as "#RRGGBB" (or "#AARRGGBB").
     */
    public static String getIndustryColorString(String industryName) {
        List<ObjectIndustry> industries = AppModel.IndustryList;
        if (!TextUtils.isEmpty(industryName) && industries != null) {
            for (ObjectIndustry industry : industries) {
                if (industry != null && (industryName.equals(industry.getCompany_industry())
                        || industryName.equals(industry.getIndustryDesc()))) {
                    String color = normalize(industry.getIndustry_bg_color());
                    if (color != null) {
                        return color;
                    }
                }
            }
        }
        return DEFAULT_INDUSTRY_COLOR;
    }

    public static int getIndustryColor(String industryName) {
        return parseColor(getIndustryColorString(industryName), Color.parseColor(DEFAULT_INDUSTRY_COLOR));
    }

    /**
     * color ("#RRGGBB", "#AARRGGBB", "0xRRGGBB" or without prefix) as a colour int, or
     * defaultColor when it cannot be read.
     */
    public static int parseColor(String color, int defaultColor) {
        String normalized = normalize(color);
        if (normalized == null) {
            return defaultColor;
        }
        try {
            return Color.parseColor(normalized);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    private static String normalize(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        String c = color.trim();
        if (c.startsWith("0x") || c.startsWith("0X")) {
            c = "#" + c.substring(2);
        } else if (!c.startsWith("#")) {
            c = "#" + c;
        }
        return c.length() == 7 || c.length() == 9 ? c : null;
    }
}
