/*
 * Collects the allow button, a spacer and two text views of the dialog_el_preview layout into one
 * holder around its ConstraintLayout root. inflate builds the view tree and bind searches it for
 * bt_allow, space, tv_content and tv_dear in that order. bind gives up at the first missing id by
 * throwing with that id's resource name.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

public final class DialogElPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btAllow;

  /**
   * Of type androidx.legacy.widget.Space, so the view with id space in the layout must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDear;

  public DialogElPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAllow,
      @NonNull Space space, @NonNull TextView tvContent, @NonNull TextView tvDear) {
    this.rootView = rootView;
    this.btAllow = btAllow;
    this.space = space;
    this.tvContent = tvContent;
    this.tvDear = tvDear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogElPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogElPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_el_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogElPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_allow;
      Button btAllow = (Button) rootView.findViewById(id);
      if (btAllow == null) {
        break missingId;
      }

      // Required like the other children; if it is absent, bind throws before tv_content or
      // tv_dear is looked up.
      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dear;
      TextView tvDear = (TextView) rootView.findViewById(id);
      if (tvDear == null) {
        break missingId;
      }

      return new DialogElPreviewBinding((ConstraintLayout) rootView, btAllow, space, tvContent,
          tvDear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
