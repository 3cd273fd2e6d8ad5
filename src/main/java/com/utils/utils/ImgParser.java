package com.utils.utils;

import com.prilevo.circle.utils.XUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the numbered picture fields of a listing or a publish form ("img21url", "imgUrl3"...).
 * Forms with three picture groups keep group 0 (indoor) in img21url..img30url, group 1 (the floor
 * plan) in img50url and group 2 (outdoor) in img31url..img40url.
 */
public class ImgParser {
    private static final int[][] GROUPS = {{21, 30}, {50, 50}, {31, 40}};

    /** The values of the fields prefix+n+suffix for n from..to that are set, in order. */
    public static List<String> values(Object bean, String prefix, String suffix, int from, int to) {
        List<String> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            String value = field(bean, prefix + i + suffix);
            if (value != null && !value.isEmpty()) {
                values.add(value);
            }
        }
        return values;
    }

    /** The stored paths of one picture group (0, 1 or 2) of a three-group form. */
    public static List<String> group(Object bean, int group) {
        return values(bean, "img", "url", GROUPS[group][0], GROUPS[group][1]);
    }

    public static HouseImgResult parse(Object bean) {
        HouseImgResult result = new HouseImgResult();
        for (String path : group(bean, 0)) {
            result.allImg.add(XUtils.getImagePath(path));
        }
        for (String path : group(bean, 2)) {
            result.allImg.add(XUtils.getImagePath(path));
        }
        for (String path : group(bean, 1)) {
            result.roomTypeImg.add(XUtils.getImagePath(path));
        }
        result.allImg.addAll(result.roomTypeImg);
        return result;
    }

    private static String field(Object bean, String name) {
        for (Class<?> type = bean.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(bean);
                return value == null ? null : value.toString();
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    /** A three-group listing's pictures as full URLs: all of them, and the floor plan alone. */
    public static class HouseImgResult {
        private final List<String> allImg = new ArrayList<>();
        private final List<String> roomTypeImg = new ArrayList<>();

        public List<String> getAllImg() {
            return allImg;
        }

        public List<String> getRoomTypeImg() {
            return roomTypeImg;
        }
    }
}
