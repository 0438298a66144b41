package com.jallenia.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

public class SizeUtility {

    public static final int WIDTH_CELL = 0;

    public static final int HEIGHT_CELL = 1;

    private static final int DISPLAY_SIZE_MASSIVE_CAPACITY = 2;

    /**
     * Получить с какой ширины телефон
     *
     * @param context - контекст.
     *
     * @return - int, с какой ширины телефон.
     */
    public static Integer getDisplayWidth(Context context) {
        return getDisplaySize(context)[WIDTH_CELL];
    }

    /**
     * Получить с какой высоты телефон
     *
     * @param context - контекст.
     *
     * @return - int, с какой высоты телефон.
     */
    public static Integer getDisplayHeight(Context context) {
        return getDisplaySize(context)[HEIGHT_CELL];
    }

    /**
     * Получить ширину и высоту экрана
     *
     * @param context - контекст.
     *
     * @return - массив из двух ячеек, есть доступ к ширине и высоте
     */
    public static Integer[] getDisplaySize(Context context) {
        // Index with WIDTH_CELL and HEIGHT_CELL, so the array needs at least two cells.
        Integer[] dimension = new Integer[DISPLAY_SIZE_MASSIVE_CAPACITY];

        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        // getSize reports the area available to the app, which can be smaller than the physical
        // screen.
        display.getSize(size);
        dimension[WIDTH_CELL] = size.x;
        dimension[HEIGHT_CELL] = size.y;

        return dimension;
    }

    /**
     * Same as dipToPixels. The argument is a dp value.
     */
    public static int dip2Pix(Context context, float dipValue) {
        return dipToPixels(context, dipValue);
    }

    public static int dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The cast truncates. For example, 1.5 dp at density 1.5 gives 2.25 px, and 2 is returned.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    public static float pixelsToDip(Context context, float pxValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 160 dpi is the baseline density. At 480 dpi the scale is 3, so 90 px gives 30 dp, with
        // no rounding.
        float scale = metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        return pxValue / scale;
    }

}
