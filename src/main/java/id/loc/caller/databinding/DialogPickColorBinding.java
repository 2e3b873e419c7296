/*
 * Binds the dialog_pick_color layout: a root ConstraintLayout holding a ColorPickerView, alpha and
 * brightness slide bars, a ColorShowView, a background view, two buttons and two FrameLayouts.
 * inflate builds the layout and hands its root to bind. bind looks up the nine child views by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so each
 * instance it returns has all ten fields set. The binding only holds the views; nothing here
 * connects the picker, the slide bars and the preview view to one another.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.colorpickerlibrary.view.AlphaSlideBar;
import com.example.colorpickerlibrary.view.BrightnessSlideBar;
import com.example.colorpickerlibrary.view.ColorPickerView;
import com.example.colorpickerlibrary.view.ColorShowView;
import com.mobile.number.locator.phone.caller.location.R;

public final class DialogPickColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AlphaSlideBar alphaSlideBar;

  @NonNull
  public final View bgCircle;

  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btChoose;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final ColorShowView colorShow;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flAlpha;

  /**
   * Assigns the ten references as passed, with no lookups or null checks; callers that build an
   * instance this way must supply the views themselves.
   */
  public DialogPickColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlphaSlideBar alphaSlideBar, @NonNull View bgCircle,
      @NonNull BrightnessSlideBar brightnessSlideBar, @NonNull Button btCancel,
      @NonNull Button btChoose, @NonNull ColorPickerView colorPicker,
      @NonNull ColorShowView colorShow, @NonNull FrameLayout fl, @NonNull FrameLayout flAlpha) {
    this.rootView = rootView;
    this.alphaSlideBar = alphaSlideBar;
    this.bgCircle = bgCircle;
    this.brightnessSlideBar = brightnessSlideBar;
    this.btCancel = btCancel;
    this.btChoose = btChoose;
    this.colorPicker = colorPicker;
    this.colorShow = colorShow;
    this.fl = fl;
    this.flAlpha = flAlpha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickColorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching means the root is built without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that attaching stays under this method's control, while a
    // non-null parent can still supply the root's layout params.
    View root = inflater.inflate(R.layout.dialog_pick_color, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each findViewById searches rootView and its descendants, and the checks run from
    // alphaSlideBar down to fl_alpha. If both bt_cancel and color_show are absent, the message
    // names bt_cancel, because it is checked first.
    missingId: {
      id = R.id.alphaSlideBar;
      AlphaSlideBar alphaSlideBar = rootView.findViewById(id);
      if (alphaSlideBar == null) {
        break missingId;
      }

      id = R.id.bg_circle;
      View bgCircle = rootView.findViewById(id);
      if (bgCircle == null) {
        break missingId;
      }

      id = R.id.brightnessSlideBar;
      BrightnessSlideBar brightnessSlideBar = rootView.findViewById(id);
      if (brightnessSlideBar == null) {
        break missingId;
      }

      id = R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_choose;
      Button btChoose = rootView.findViewById(id);
      if (btChoose == null) {
        break missingId;
      }

      // findViewById returns the type the caller asks for, so a view with this id that is not a
      // ColorPickerView would fail on assignment with a ClassCastException rather than be reported
      // as missing.
      id = R.id.color_picker;
      ColorPickerView colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.color_show;
      ColorShowView colorShow = rootView.findViewById(id);
      if (colorShow == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.fl_alpha;
      FrameLayout flAlpha = rootView.findViewById(id);
      if (flAlpha == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogPickColorBinding((ConstraintLayout) rootView, alphaSlideBar, bgCircle,
          brightnessSlideBar, btCancel, btChoose, colorPicker, colorShow, fl, flAlpha);
    }
    // getResourceName maps the id of the first missing view to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
