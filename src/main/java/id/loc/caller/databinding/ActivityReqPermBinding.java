/*
 * Binds the activity_req_perm layout: one image view and six text views under a FrameLayout root,
 * exposed as final public fields. The inflate overloads create the view tree and delegate to bind.
 * bind resolves each required ID in turn and, on the first miss, throws a NullPointerException
 * naming that ID instead of returning a partly filled object. getRoot hands back the root that was
 * bound, so a caller can pass it to setContentView or add it to a container.
 */
package id.loc.caller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.number.locator.phone.caller.location.R;

/**
 * Fields are public and final, so callers read views directly. Their non-null annotation holds for
 * instances built by bind, which checks every lookup before constructing.
 */
public final class ActivityReqPermBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivGrant;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGrant;

  @NonNull
  public final TextView tvLink1;

  @NonNull
  public final TextView tvLink2;

  @NonNull
  public final TextView tvPermContact;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Plain field assignment; no lookup or validation happens here. Building an instance directly
   * skips the checks that bind performs.
   */
  public ActivityReqPermBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGrant,
      @NonNull TextView tvDesc, @NonNull TextView tvGrant, @NonNull TextView tvLink1,
      @NonNull TextView tvLink2, @NonNull TextView tvPermContact, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.ivGrant = ivGrant;
    this.tvDesc = tvDesc;
    this.tvGrant = tvGrant;
    this.tvLink1 = tvLink1;
    this.tvLink2 = tvLink2;
    this.tvPermContact = tvPermContact;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReqPermBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment. The caller then places getRoot into
    // a container or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReqPermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself, which bind needs.
    // The parent, when present, is used only to generate matching layout params.
    View root = inflater.inflate(R.layout.activity_req_perm, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned view the layout root. A null parent with
      // attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReqPermBinding bind(@NonNull View rootView) {
    int id;
    // The int id declared above is reassigned before every lookup. A break therefore leaves it
    // pointing at the view that findViewById could not find.
    missingId: {
      id = R.id.ivGrant;
      ImageView ivGrant = rootView.findViewById(id);
      if (ivGrant == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGrant;
      TextView tvGrant = rootView.findViewById(id);
      if (tvGrant == null) {
        break missingId;
      }

      id = R.id.tvLink1;
      TextView tvLink1 = rootView.findViewById(id);
      if (tvLink1 == null) {
        break missingId;
      }

      id = R.id.tvLink2;
      TextView tvLink2 = rootView.findViewById(id);
      if (tvLink2 == null) {
        break missingId;
      }

      id = R.id.tvPermContact;
      TextView tvPermContact = rootView.findViewById(id);
      if (tvPermContact == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new ActivityReqPermBinding((FrameLayout) rootView, ivGrant, tvDesc, tvGrant, tvLink1,
          tvLink2, tvPermContact, tvPrivacy);
    }
    // Converts the numeric ID into its resource name for a readable message. For example, a
    // missing tvLink2 yields a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
