/** Stand-in for the com.veni.tools library: checks and formatting of strings and data. */
package com.veni.tools.util;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public final class DataUtils {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{15}|\\d{17}[\\dXx]");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    private DataUtils() {
    }

    /**
     * True for null, "" and strings of only whitespace.
     */
    public static boolean isNullString(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean unNullString(String s) {
        return !isNullString(s);
    }

    /**
     * True for null, an empty CharSequence, Collection or Map, and an empty array.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        return o.getClass().isArray() && Array.getLength(o) == 0;
    }

    public static boolean unEmpty(Object o) {
        return !isEmpty(o);
    }

    /**
     * An 11-digit mainland mobile number: 1, then 3 to 9, then 9 digits.
     */
    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    /**
     * The shape of an ID number: 15 digits, or 17 digits and a digit or X.
     */
    public static boolean isIDCard(String s) {
        return s != null && ID_CARD.matcher(s).matches();
    }

    /**
     * A valid 18-character ID number: region digit, a real birth date not in the future, and the
     * right check character.
     */
    public static boolean isRealIDCard(String s) {
        if (s == null || s.length() != 18 || !ID_CARD.matcher(s).matches() || s.charAt(0) == '0') {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            Date birth = format.parse(s.substring(6, 14));
            if (birth.after(new Date()) || Integer.parseInt(s.substring(6, 10)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (s.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(s.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }

    /**
     * The number rounded half up to scale decimals ("1.5", 2 gives "1.50"). Text that is not a
     * number comes back unchanged.
     */
    public static String getBigDecimalnum(String number, int scale) {
        try {
            return new BigDecimal(number.trim()).setScale(scale, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return number;
        }
    }

    /**
     * "13812345678" gives "138****5678". Text of another length comes back unchanged.
     */
    public static String hideMobilePhone4(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
