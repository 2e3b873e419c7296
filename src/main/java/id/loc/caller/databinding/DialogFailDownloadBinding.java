/*
 * Holds the allow button and two text views of the dialog_fail_download layout, whose root must be
 * a ConstraintLayout. inflate inflates the layout, optionally attaches it, then defers to bind.
 * bind finds bt_allow, tv_content and tv_dear in order and throws, naming the first one that is
 * absent.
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
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

/**
 * Uses the same three ids as the preview dialog binding but without its space view, so a layout
 * lacking space still binds here.
 */
public final class DialogFailDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btAllow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDear;

  public DialogFailDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull Button btAllow,
      @NonNull TextView tvContent, @NonNull TextView tvDear) {
    this.rootView = rootView;
    this.btAllow = btAllow;
    this.tvContent = tvContent;
    this.tvDear = tvDear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is not attached and bind receives the bare inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fail_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_allow;
      Button btAllow = (Button) rootView.findViewById(id);
      if (btAllow == null) {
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

      return new DialogFailDownloadBinding((ConstraintLayout) rootView, btAllow, tvContent, tvDear);
    }
    // If getResourceName cannot resolve id, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
