// Stand-in for SwitcherX (com.github.bitvale:switcher), which is not served. Only the members the
// buy screens call: isChecked(), setChecked(checked, withAnimation) and setOnCheckedChangeListener.
// A real View: a tap toggles it, it draws its state (green track and thumb on the right when on,
// grey on the left when off), and every change of state is reported to the listener.
package com.bitvale.switcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SwitcherX extends View {

    private boolean checked;
    private Function1<Boolean, Unit> listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitcherX(Context context) {
        this(context, null);
    }

    public SwitcherX(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitcherX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        setOnClickListener(v -> setChecked(!checked, true));
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The listener hears the change (the stand-in does not animate).
     */
    public void setChecked(boolean checked, boolean withAnimation) {
        if (this.checked == checked)
            return;
        this.checked = checked;
        invalidate();
        if (listener != null)
            listener.invoke(checked);
    }

    public void setOnCheckedChangeListener(Function1<Boolean, Unit> listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (56 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        track.set(0, 0, w, h);
        paint.setColor(checked ? Color.parseColor("#27ae60") : Color.LTGRAY);
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, h / 2 - 4, paint);
    }
}
