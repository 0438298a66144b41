package com.jallenia.utils;

import android.text.Layout;
import android.widget.TextView;

public class UiUtils {

    /**
     * True when the laid-out text is cut: an ellipsized line, or more lines than it may show.
     * Before layout there is nothing to tell, so a view without a layout throws
     * IllegalStateException.
     */
    public static boolean isTextEllipsized(TextView textView) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            throw new IllegalStateException("The text is not laid out yet");
        }
        int lines = layout.getLineCount();
        if (lines > textView.getMaxLines()) {
            return true;
        }
        return lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
    }

}
