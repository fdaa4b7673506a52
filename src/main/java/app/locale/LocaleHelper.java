/*
 * Turns the entries argument into Android locale settings by iterating it and taking each
 * element's field a as a Locale, keeping iteration order. toLocaleSpan wraps the resulting
 * LocaleList in a LocaleSpan, and applyLocales sets it as the text locales of target. Both methods
 * build the list the same way.
 */
package app.locale;

import D1.o_2;

import J0.b_2;

import K0.e_2;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleHelper {
    public static final LocaleHelper INSTANCE = new LocaleHelper();

    public final Object toLocaleSpan(b_2 entries) {
        // The value from o_2.Y(entries, 10) is used only as the ArrayList's initial capacity.
        ArrayList locales = new ArrayList(o_2.Y(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            locales.add(((J0.a_2) iterator.next()).a);
        }
        Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
        Locale[] copy = Arrays.copyOf(localeArray, localeArray.length);
        // The LocaleList holds the locales in the same order as the entries.
        LocaleList list = new LocaleList(copy);
        return new LocaleSpan(list);
    }

    public final void applyLocales(e_2 target, b_2 entries) {
        ArrayList locales = new ArrayList(o_2.Y(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            locales.add(((J0.a_2) iterator.next()).a);
        }
        Object[] array = locales.toArray(new Locale[0]);
        Locale[] localeArray = (Locale[]) array;
        Locale[] copy = (Locale[]) Arrays.copyOf(localeArray, localeArray.length);
        target.setTextLocales(new LocaleList(copy));
    }
}
