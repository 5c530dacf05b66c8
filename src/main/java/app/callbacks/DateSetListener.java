/*
 * Handles a date chosen in a picker; the mode picks which of two activities is updated. Mode 0
 * stores the date in the attendance screen's calendar and formats it as day-month-year. It saves
 * the result as the from or to date, depending on which field is being picked, and then rewrites
 * both date inputs. Any other mode passes only the month, as a 1-based number, to the
 * study-material screen.
 */
package app.callbacks;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.EditText;

import com.ixvedex.android.activity.AttendanceActivity;
import com.ixvedex.android.activity.StudyMaterialActivity;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
  public final BaseActivity activity;
  public final int mode;

  public DateSetListener(BaseActivity activity, int i) {
    mode = i;
    switch (i) {
      case 1:
        this.activity = activity;
        break;
      default:
        this.activity = activity;
    }
  }

  @Override
  public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
    switch (mode) {
      case 0:
        AttendanceActivity activity = (AttendanceActivity) this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. The picker's month is
        // 0-based like Calendar's, so it is stored unchanged.
        activity.calendar.set(1, i);
        activity.calendar.set(2, i2);
        activity.calendar.set(5, i3);
        // Gives a zero-padded day and month followed by the four-digit year, using the default
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String format = simpleDateFormat.format(activity.calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(simpleDateFormat.format(activity.calendar.getTime()), "sdf.format(cal.time)");
        Intrinsics.checkNotNullExpressionValue(format, "tvdate");
        // Only the field being edited changes value. Both inputs are rewritten, so the other one
        // shows its earlier value again.
        if (activity.selectingFromDate) {
          activity.fromDate = format;
        } else {
          activity.toDate = format;
        }
        // An unset binding throws here instead of writing to the inputs.
        if (activity.binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((EditText) activity.binding.fromDateInput).setText(activity.fromDate);
        if (activity.binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ((EditText) activity.binding.toDateInput).setText(activity.toDate);
        break;
      default:
        StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) this.activity;
        Intrinsics.checkNotNullParameter(studyMaterialActivity, "this$0");
        // Picker months run 0 to 11, so 1 is added: month index 2 becomes "3".
        studyMaterialActivity.setMonthText(String.valueOf(i2 + 1));
        String.valueOf(i);
        break;
    }
  }
}
