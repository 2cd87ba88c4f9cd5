/*
 * Robolectric tests that show an FXAlertDialog on a fresh activity in either mode and check its
 * labels and button results. The show helper records whatever the listener reports into a shared
 * field and joins four text views' labels, each followed by "|". The click helper presses a
 * button, asserts the dialog closed, and returns the recorded value. Call show before click, since
 * both use the dialog field.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.widget.TextView;
import com.myzj.qfyw.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Boxed so it stays null until the listener fires.
     */
    private Boolean result;
    private FXAlertDialog dialog;

    private String show(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("协议"), isAgree);
        dialog.setListener(r -> result = r);
        dialog.show();
        String labels = "";
        // The id order fixes the label order in the returned string.
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_tv_new_rule, R.id.fx_btn_realname_next, R.id.fx_btn_realname_ok}) {
            labels += ((TextView) dialog.findViewById(id)).getText() + "|";
        }
        return labels;
    }

    private Boolean click(int id) {
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
        return result;
    }

    @Test
    public void agreementPromptReportsTrueOnOk() {
        assertEquals("用户协议与隐私政策|协议|不同意|同意|", show(true));
        assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(((TextView) dialog.findViewById(R.id.fx_tv_new_rule)).getMovementMethod() instanceof LinkMovementMethod);
        // A back press must leave the dialog open.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertTrue(click(R.id.fx_btn_realname_ok));
    }

    @Test
    public void reminderPromptReportsFalseOnCancel() {
        assertEquals("温馨提示|协议|取消授权|我再想想|", show(false));
        // In reminder mode the next button reports false.
        assertFalse(click(R.id.fx_btn_realname_next));
    }
}
