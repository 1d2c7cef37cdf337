// Stand-in for ErrorView (tr.xip.errorview:ErrorView 4.0.0), which is not served. Only the member
// the app calls (DrawerActivity.showError): setTitle(title). A real view: a vertical LinearLayout
// that shows its title in a centred TextView.
package tr.xip.errorview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ErrorView extends LinearLayout {

    private final TextView titleView;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the given title.
     */
    public ErrorView setTitle(String title) {
        titleView.setText(title);
        return this;
    }
}
