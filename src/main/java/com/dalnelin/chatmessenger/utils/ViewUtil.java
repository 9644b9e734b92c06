package com.dalnelin.chatmessenger.utils;

import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

public class ViewUtil {
  private ViewUtil() {
  }

  public static void resizeText(TextView text, int originalSize, int minimumSize) {
    Paint paint = text.getPaint();
    int width = text.getWidth();
    // Width is 0 before layout. Skipping is harmless because onSizeChanged runs the resize again
    // once laid out.
    if (width == 0) {
      return;
    } else {
      // Resetting to the original size before measuring makes the ratio relative
      // to it: width 200 and text measuring 400 give ratio 0.5 and size 20 from 40, floored at the
      // minimum. Empty text measures 0, so the ratio is infinite and nothing shrinks.
      text.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize);
      float ratio = width / paint.measureText(text.getText().toString());
      if (ratio <= 1.0F) {
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(minimumSize, originalSize * ratio));
      }

    }
  }
}
