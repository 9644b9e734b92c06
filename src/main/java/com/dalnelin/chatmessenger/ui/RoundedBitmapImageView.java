/*
 * Draws its image clipped to a rounded rectangle the size of the view, with the corner radius
 * taken from the constructor or from the radius attribute. The attribute-based constructors also
 * enable a high-quality drawing cache, which getBitmap returns and recycle discards.
 */
package com.dalnelin.chatmessenger.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class RoundedBitmapImageView  extends ImageView {
	
	private RectF rect;
	private Path clipPath;
	public float radius;
	
	public RoundedBitmapImageView(Context context, float rounded) {
		super(context);
		this.radius = rounded;
	}

public RoundedBitmapImageView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initViews(context, attrs);
  }
  
  public RoundedBitmapImageView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      initViews(context, attrs);
  }
  
  public void recycle(){
	  destroyDrawingCache();
  }
  
  private void initViews(Context context, AttributeSet attrs) {
      
	  this.setDrawingCacheEnabled(true);
      this.setDrawingCacheQuality(DRAWING_CACHE_QUALITY_HIGH);
      
	  TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundedBitmapImageView,0,0);
      try {

          // Reads the radius attribute, 18 when unset, and converts the value as dip to pixels for
          // the current screen.
          radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,a.getDimension(R.styleable.RoundedBitmapImageView_radius,18.0f), getResources().getDisplayMetrics());
      } finally {
          a.recycle();
      }
}
  @Override
  protected void onDraw(Canvas canvas) {
      // The path is rebuilt on every draw so it follows the current size; clipping before
      // super.onDraw rounds the drawn image.
      rect = new RectF(0, 0, this.getWidth(), this.getHeight());
      clipPath = new Path();
      clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
      canvas.clipPath(clipPath);
      super.onDraw(canvas);
  }
  	public Bitmap getBitmap() {
        return getDrawingCache();
	}
}
