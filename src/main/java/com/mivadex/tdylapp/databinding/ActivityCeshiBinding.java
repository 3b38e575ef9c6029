/*
 * Inflates or wraps the activity_ceshi layout and resolves each child view it needs into a public
 * final field, so callers use typed references instead of repeated lookups. Both inflate overloads
 * funnel into bind. bind looks up each id under the given root in a fixed sequence, stops at the
 * first one that is absent, and throws a NullPointerException naming that id's resource entry.
 * When every lookup succeeds, bind hands all the views to the private constructor, which only
 * stores them; the object holds no other state and its fields never change after construction.
 * getRoot returns the RelativeLayout the whole layout hangs from, which is the view a caller
 * attaches to a window or container.
 */
package com.mivadex.tdylapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tdylapp.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The constructor is private, so instances are
 * created only by bind, and any instance that exists already has all its views resolved.
 */
public final class ActivityCeshiBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same object passed to bind, cast to
   * RelativeLayout only after all child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The 45 CheckBox fields from here down to cbWithImageVideo are all non-null once construction
   * finishes, because bind refuses to build an instance while any of them is missing. Nothing in
   * this class reads or sets their checked state.
   */
  @NonNull
  public final CheckBox cbAttachCameraMode;

  @NonNull
  public final CheckBox cbAttachSystemMode;

  @NonNull
  public final CheckBox cbAutoVideo;

  @NonNull
  public final CheckBox cbCameraFocus;

  @NonNull
  public final CheckBox cbCameraZoom;

  @NonNull
  public final CheckBox cbChooseMode;

  @NonNull
  public final CheckBox cbCompress;

  @NonNull
  public final CheckBox cbCrop;

  @NonNull
  public final CheckBox cbCropCircular;

  @NonNull
  public final CheckBox cbCustomCamera;

  @NonNull
  public final CheckBox cbCustomLoading;

  @NonNull
  public final CheckBox cbCustomPreview;

  @NonNull
  public final CheckBox cbCustomSandbox;

  @NonNull
  public final CheckBox cbEditor;

  @NonNull
  public final CheckBox cbEnabledMask;

  @NonNull
  public final CheckBox cbFastSelect;

  @NonNull
  public final CheckBox cbHide;

  @NonNull
  public final CheckBox cbInjectLayout;

  @NonNull
  public final CheckBox cbIsCamera;

  @NonNull
  public final CheckBox cbIsGif;

  @NonNull
  public final CheckBox cbMode;

  @NonNull
  public final CheckBox cbNotGif;

  @NonNull
  public final CheckBox cbOnlyDir;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final CheckBox cbPage;

  @NonNull
  public final CheckBox cbPermissionDesc;

  @NonNull
  public final CheckBox cbPreviewAudio;

  @NonNull
  public final CheckBox cbPreviewFull;

  @NonNull
  public final CheckBox cbPreviewImg;

  @NonNull
  public final CheckBox cbPreviewScale;

  @NonNull
  public final CheckBox cbPreviewVideo;

  @NonNull
  public final CheckBox cbQuerySortOrder;

  @NonNull
  public final CheckBox cbSelectedAnim;

  @NonNull
  public final CheckBox cbShowCropFrame;

  @NonNull
  public final CheckBox cbShowCropGrid;

  @NonNull
  public final CheckBox cbSingleBack;

  @NonNull
  public final CheckBox cbSkipNotGif;

  @NonNull
  public final CheckBox cbStyleCrop;

  @NonNull
  public final CheckBox cbSystemAlbum;

  @NonNull
  public final CheckBox cbTimeAxis;

  @NonNull
  public final CheckBox cbVideoResume;

  @NonNull
  public final CheckBox cbVideoThumbnails;

  @NonNull
  public final CheckBox cbVoice;

  @NonNull
  public final CheckBox cbWatermark;

  @NonNull
  public final CheckBox cbWithImageVideo;

  /**
   * leftBack is the only ImageView. It is looked up after every CheckBox and before the
   * RadioButtons, so when several views are missing it is reported only if every CheckBox was
   * found.
   */
  @NonNull
  public final ImageView leftBack;

  /**
   * The 28 RadioButton fields are sorted by field name. This class records no link between a
   * button and any RadioGroup, so nothing here tells which group a button sits in.
   */
  @NonNull
  public final RadioButton rbActivityResult;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbAlpha;

  @NonNull
  public final RadioButton rbAudio;

  @NonNull
  public final RadioButton rbCallbackResult;

  @NonNull
  public final RadioButton rbCoil;

  @NonNull
  public final RadioButton rbCrop16to9;

  @NonNull
  public final RadioButton rbCrop1to1;

  @NonNull
  public final RadioButton rbCrop3to2;

  @NonNull
  public final RadioButton rbCrop3to4;

  @NonNull
  public final RadioButton rbCropDefault;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbDefaultStyle;

  @NonNull
  public final RadioButton rbExoPlayer;

  @NonNull
  public final RadioButton rbGlide;

  @NonNull
  public final RadioButton rbIjkPlayer;

  @NonNull
  public final RadioButton rbImage;

  @NonNull
  public final RadioButton rbLauncherResult;

  @NonNull
  public final RadioButton rbMediaPlayer;

  @NonNull
  public final RadioButton rbNumStyle;

  @NonNull
  public final RadioButton rbPhotoDefaultAnimation;

  @NonNull
  public final RadioButton rbPhotoUpAnimation;

  @NonNull
  public final RadioButton rbPicasso;

  @NonNull
  public final RadioButton rbSlideIn;

  @NonNull
  public final RadioButton rbSystemPlayer;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioButton rbWeChatStyle;

  @NonNull
  public final RadioButton rbWhiteStyle;

  /**
   * Nothing in this class sets an adapter or a layout manager on recycler; code using the binding
   * has to configure it.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The eight RadioGroup fields use an rgb prefix. A group and its buttons are separate fields, so
   * reading a selection means calling getCheckedRadioButtonId on the group and comparing the
   * result with the buttons' ids.
   */
  @NonNull
  public final RadioGroup rgbAnimation;

  @NonNull
  public final RadioGroup rgbCrop;

  @NonNull
  public final RadioGroup rgbEngine;

  @NonNull
  public final RadioGroup rgbListAnim;

  @NonNull
  public final RadioGroup rgbPhotoMode;

  @NonNull
  public final RadioGroup rgbResult;

  @NonNull
  public final RadioGroup rgbStyle;

  @NonNull
  public final RadioGroup rgbVideoPlayer;

  /**
   * tvOriginalTips and tvTitle are the two TextView fields, and this class never sets their text.
   */
  @NonNull
  public final TextView tvOriginalTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewTitle is typed as plain View, so bind accepts whatever widget the layout declares under
   * view_title without a narrower cast. Code that needs a subtype must cast it itself.
   */
  @NonNull
  public final View viewTitle;

  /**
   * Private, so bind is the only way in. Parameters are positional and many share a type, so
   * swapping two CheckBox arguments in the call would still compile but would wire fields to the
   * wrong widgets.
   */
  private ActivityCeshiBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAttachCameraMode, @NonNull CheckBox cbAttachSystemMode,
      @NonNull CheckBox cbAutoVideo, @NonNull CheckBox cbCameraFocus,
      @NonNull CheckBox cbCameraZoom, @NonNull CheckBox cbChooseMode, @NonNull CheckBox cbCompress,
      @NonNull CheckBox cbCrop, @NonNull CheckBox cbCropCircular, @NonNull CheckBox cbCustomCamera,
      @NonNull CheckBox cbCustomLoading, @NonNull CheckBox cbCustomPreview,
      @NonNull CheckBox cbCustomSandbox, @NonNull CheckBox cbEditor,
      @NonNull CheckBox cbEnabledMask, @NonNull CheckBox cbFastSelect, @NonNull CheckBox cbHide,
      @NonNull CheckBox cbInjectLayout, @NonNull CheckBox cbIsCamera, @NonNull CheckBox cbIsGif,
      @NonNull CheckBox cbMode, @NonNull CheckBox cbNotGif, @NonNull CheckBox cbOnlyDir,
      @NonNull CheckBox cbOriginal, @NonNull CheckBox cbPage,
      @NonNull CheckBox cbPermissionDesc, @NonNull CheckBox cbPreviewAudio,
      @NonNull CheckBox cbPreviewFull, @NonNull CheckBox cbPreviewImg,
      @NonNull CheckBox cbPreviewScale, @NonNull CheckBox cbPreviewVideo,
      @NonNull CheckBox cbQuerySortOrder, @NonNull CheckBox cbSelectedAnim,
      @NonNull CheckBox cbShowCropFrame, @NonNull CheckBox cbShowCropGrid,
      @NonNull CheckBox cbSingleBack, @NonNull CheckBox cbSkipNotGif,
      @NonNull CheckBox cbStyleCrop, @NonNull CheckBox cbSystemAlbum,
      @NonNull CheckBox cbTimeAxis, @NonNull CheckBox cbVideoResume,
      @NonNull CheckBox cbVideoThumbnails, @NonNull CheckBox cbVoice,
      @NonNull CheckBox cbWatermark, @NonNull CheckBox cbWithImageVideo,
      @NonNull ImageView leftBack, @NonNull RadioButton rbActivityResult,
      @NonNull RadioButton rbAll, @NonNull RadioButton rbAlpha, @NonNull RadioButton rbAudio,
      @NonNull RadioButton rbCallbackResult, @NonNull RadioButton rbCoil,
      @NonNull RadioButton rbCrop16to9, @NonNull RadioButton rbCrop1to1,
      @NonNull RadioButton rbCrop3to2, @NonNull RadioButton rbCrop3to4,
      @NonNull RadioButton rbCropDefault, @NonNull RadioButton rbDefault,
      @NonNull RadioButton rbDefaultStyle, @NonNull RadioButton rbExoPlayer,
      @NonNull RadioButton rbGlide, @NonNull RadioButton rbIjkPlayer,
      @NonNull RadioButton rbImage, @NonNull RadioButton rbLauncherResult,
      @NonNull RadioButton rbMediaPlayer, @NonNull RadioButton rbNumStyle,
      @NonNull RadioButton rbPhotoDefaultAnimation, @NonNull RadioButton rbPhotoUpAnimation,
      @NonNull RadioButton rbPicasso, @NonNull RadioButton rbSlideIn,
      @NonNull RadioButton rbSystemPlayer, @NonNull RadioButton rbVideo,
      @NonNull RadioButton rbWeChatStyle, @NonNull RadioButton rbWhiteStyle,
      @NonNull RecyclerView recycler, @NonNull RadioGroup rgbAnimation, @NonNull RadioGroup rgbCrop,
      @NonNull RadioGroup rgbEngine, @NonNull RadioGroup rgbListAnim,
      @NonNull RadioGroup rgbPhotoMode, @NonNull RadioGroup rgbResult, @NonNull RadioGroup rgbStyle,
      @NonNull RadioGroup rgbVideoPlayer, @NonNull TextView tvOriginalTips,
      @NonNull TextView tvTitle, @NonNull View viewTitle) {
    // Only field assignment happens here, with no null check or listener setup. bind has already
    // rejected every null view before calling.
    this.rootView = rootView;
    this.cbAttachCameraMode = cbAttachCameraMode;
    this.cbAttachSystemMode = cbAttachSystemMode;
    this.cbAutoVideo = cbAutoVideo;
    this.cbCameraFocus = cbCameraFocus;
    this.cbCameraZoom = cbCameraZoom;
    this.cbChooseMode = cbChooseMode;
    this.cbCompress = cbCompress;
    this.cbCrop = cbCrop;
    this.cbCropCircular = cbCropCircular;
    this.cbCustomCamera = cbCustomCamera;
    this.cbCustomLoading = cbCustomLoading;
    this.cbCustomPreview = cbCustomPreview;
    this.cbCustomSandbox = cbCustomSandbox;
    this.cbEditor = cbEditor;
    this.cbEnabledMask = cbEnabledMask;
    this.cbFastSelect = cbFastSelect;
    this.cbHide = cbHide;
    this.cbInjectLayout = cbInjectLayout;
    this.cbIsCamera = cbIsCamera;
    this.cbIsGif = cbIsGif;
    this.cbMode = cbMode;
    this.cbNotGif = cbNotGif;
    this.cbOnlyDir = cbOnlyDir;
    this.cbOriginal = cbOriginal;
    this.cbPage = cbPage;
    this.cbPermissionDesc = cbPermissionDesc;
    this.cbPreviewAudio = cbPreviewAudio;
    this.cbPreviewFull = cbPreviewFull;
    this.cbPreviewImg = cbPreviewImg;
    this.cbPreviewScale = cbPreviewScale;
    this.cbPreviewVideo = cbPreviewVideo;
    this.cbQuerySortOrder = cbQuerySortOrder;
    this.cbSelectedAnim = cbSelectedAnim;
    this.cbShowCropFrame = cbShowCropFrame;
    this.cbShowCropGrid = cbShowCropGrid;
    this.cbSingleBack = cbSingleBack;
    this.cbSkipNotGif = cbSkipNotGif;
    this.cbStyleCrop = cbStyleCrop;
    this.cbSystemAlbum = cbSystemAlbum;
    this.cbTimeAxis = cbTimeAxis;
    this.cbVideoResume = cbVideoResume;
    this.cbVideoThumbnails = cbVideoThumbnails;
    this.cbVoice = cbVoice;
    this.cbWatermark = cbWatermark;
    this.cbWithImageVideo = cbWithImageVideo;
    this.leftBack = leftBack;
    this.rbActivityResult = rbActivityResult;
    this.rbAll = rbAll;
    this.rbAlpha = rbAlpha;
    this.rbAudio = rbAudio;
    this.rbCallbackResult = rbCallbackResult;
    this.rbCoil = rbCoil;
    this.rbCrop16to9 = rbCrop16to9;
    this.rbCrop1to1 = rbCrop1to1;
    this.rbCrop3to2 = rbCrop3to2;
    this.rbCrop3to4 = rbCrop3to4;
    this.rbCropDefault = rbCropDefault;
    this.rbDefault = rbDefault;
    this.rbDefaultStyle = rbDefaultStyle;
    this.rbExoPlayer = rbExoPlayer;
    this.rbGlide = rbGlide;
    this.rbIjkPlayer = rbIjkPlayer;
    this.rbImage = rbImage;
    this.rbLauncherResult = rbLauncherResult;
    this.rbMediaPlayer = rbMediaPlayer;
    this.rbNumStyle = rbNumStyle;
    this.rbPhotoDefaultAnimation = rbPhotoDefaultAnimation;
    this.rbPhotoUpAnimation = rbPhotoUpAnimation;
    this.rbPicasso = rbPicasso;
    this.rbSlideIn = rbSlideIn;
    this.rbSystemPlayer = rbSystemPlayer;
    this.rbVideo = rbVideo;
    this.rbWeChatStyle = rbWeChatStyle;
    this.rbWhiteStyle = rbWhiteStyle;
    this.recycler = recycler;
    this.rgbAnimation = rgbAnimation;
    this.rgbCrop = rgbCrop;
    this.rgbEngine = rgbEngine;
    this.rgbListAnim = rgbListAnim;
    this.rgbPhotoMode = rgbPhotoMode;
    this.rgbResult = rgbResult;
    this.rgbStyle = rgbStyle;
    this.rgbVideoPlayer = rgbVideoPlayer;
    this.tvOriginalTips = tvOriginalTips;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  /**
   * Covariant override: ViewBinding declares View, and this returns RelativeLayout. Callers
   * therefore get RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call; no new view is created.
    return rootView;
  }

  /**
   * Use this form when no container is at hand. The caller places the returned root itself.
   */
  @NonNull
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false. The attach branch
    // is skipped and the null parent is never dereferenced. Because LayoutInflater gets no parent,
    // it ignores the layout_ attributes on the XML root.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand only when attachToParent is
   * true. A non-null parent still lets the inflater build layout params of that parent's type for
   * the root.
   */
  @NonNull
  public static ActivityCeshiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent turns the root's layout_ attributes into parameters the parent understands.
    // Passing false makes inflate return the inflated root rather than the parent, and bind needs
    // that root as its starting point.
    View root = inflater.inflate(R.layout.activity_ceshi, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is invoked on null and
    // throws NullPointerException. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a required view is missing, the root has already been added
    // to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Accepts an existing hierarchy, for example one already inflated elsewhere. findViewById checks
   * rootView itself and all its descendants, so a required view may sit at any depth below the
   * root.
   */
  @NonNull
  public static ActivityCeshiBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Labeled block: each null result runs break missingId, which jumps past the return to the
    // error path with id still holding the failed lookup. The only normal exit from the block is
    // the return, so reaching the code after it means some required view is absent.
    missingId: {
      // Lookups follow the constructor's parameter order, and only the first missing id is
      // reported. If both cb_attach_camera_mode and tv_title are absent, the message names
      // cb_attach_camera_mode; the tv_title absence shows up only once cb_attach_camera_mode is
      // present.
      id = R.id.cb_attach_camera_mode;
      CheckBox cbAttachCameraMode = rootView.findViewById(id);
      // A null result here means no view with this id exists under the root. A view that exists
      // but has an unrelated type does not give null: the implicit cast on assignment throws
      // ClassCastException instead, bypassing the missingId path.
      if (cbAttachCameraMode == null) {
        break missingId;
      }

      id = R.id.cb_attach_system_mode;
      CheckBox cbAttachSystemMode = rootView.findViewById(id);
      if (cbAttachSystemMode == null) {
        break missingId;
      }

      id = R.id.cb_auto_video;
      CheckBox cbAutoVideo = rootView.findViewById(id);
      if (cbAutoVideo == null) {
        break missingId;
      }

      id = R.id.cb_camera_focus;
      CheckBox cbCameraFocus = rootView.findViewById(id);
      if (cbCameraFocus == null) {
        break missingId;
      }

      id = R.id.cb_camera_zoom;
      CheckBox cbCameraZoom = rootView.findViewById(id);
      if (cbCameraZoom == null) {
        break missingId;
      }

      id = R.id.cb_choose_mode;
      CheckBox cbChooseMode = rootView.findViewById(id);
      if (cbChooseMode == null) {
        break missingId;
      }

      id = R.id.cb_compress;
      CheckBox cbCompress = rootView.findViewById(id);
      if (cbCompress == null) {
        break missingId;
      }

      id = R.id.cb_crop;
      CheckBox cbCrop = rootView.findViewById(id);
      if (cbCrop == null) {
        break missingId;
      }

      id = R.id.cb_crop_circular;
      CheckBox cbCropCircular = rootView.findViewById(id);
      if (cbCropCircular == null) {
        break missingId;
      }

      id = R.id.cb_custom_camera;
      CheckBox cbCustomCamera = rootView.findViewById(id);
      if (cbCustomCamera == null) {
        break missingId;
      }

      id = R.id.cb_custom_loading;
      CheckBox cbCustomLoading = rootView.findViewById(id);
      if (cbCustomLoading == null) {
        break missingId;
      }

      id = R.id.cb_custom_preview;
      CheckBox cbCustomPreview = rootView.findViewById(id);
      if (cbCustomPreview == null) {
        break missingId;
      }

      id = R.id.cb_custom_sandbox;
      CheckBox cbCustomSandbox = rootView.findViewById(id);
      if (cbCustomSandbox == null) {
        break missingId;
      }

      id = R.id.cb_editor;
      CheckBox cbEditor = rootView.findViewById(id);
      if (cbEditor == null) {
        break missingId;
      }

      // The id cbEnabledMask is already camel case, unlike most neighbours such as
      // cb_crop_circular. The field name matches either way, but the R.id constant used here must
      // match the layout's spelling exactly.
      id = R.id.cbEnabledMask;
      CheckBox cbEnabledMask = rootView.findViewById(id);
      if (cbEnabledMask == null) {
        break missingId;
      }

      id = R.id.cb_fast_select;
      CheckBox cbFastSelect = rootView.findViewById(id);
      if (cbFastSelect == null) {
        break missingId;
      }

      id = R.id.cb_hide;
      CheckBox cbHide = rootView.findViewById(id);
      if (cbHide == null) {
        break missingId;
      }

      id = R.id.cb_inject_layout;
      CheckBox cbInjectLayout = rootView.findViewById(id);
      if (cbInjectLayout == null) {
        break missingId;
      }

      // The field name comes from the id by dropping each underscore and upper-casing the letter
      // after it. cb_isCamera becomes cbIsCamera, and cb_showCropFrame becomes cbShowCropFrame.
      id = R.id.cb_isCamera;
      CheckBox cbIsCamera = rootView.findViewById(id);
      if (cbIsCamera == null) {
        break missingId;
      }

      id = R.id.cb_isGif;
      CheckBox cbIsGif = rootView.findViewById(id);
      if (cbIsGif == null) {
        break missingId;
      }

      id = R.id.cb_mode;
      CheckBox cbMode = rootView.findViewById(id);
      if (cbMode == null) {
        break missingId;
      }

      id = R.id.cb_not_gif;
      CheckBox cbNotGif = rootView.findViewById(id);
      if (cbNotGif == null) {
        break missingId;
      }

      id = R.id.cb_only_dir;
      CheckBox cbOnlyDir = rootView.findViewById(id);
      if (cbOnlyDir == null) {
        break missingId;
      }

      id = R.id.cb_original;
      CheckBox cbOriginal = rootView.findViewById(id);
      if (cbOriginal == null) {
        break missingId;
      }

      // cbPage is another id already in camel case, so it passes to the field name unchanged.
      id = R.id.cbPage;
      CheckBox cbPage = rootView.findViewById(id);
      if (cbPage == null) {
        break missingId;
      }

      id = R.id.cb_permission_desc;
      CheckBox cbPermissionDesc = rootView.findViewById(id);
      if (cbPermissionDesc == null) {
        break missingId;
      }

      id = R.id.cb_preview_audio;
      CheckBox cbPreviewAudio = rootView.findViewById(id);
      if (cbPreviewAudio == null) {
        break missingId;
      }

      id = R.id.cb_preview_full;
      CheckBox cbPreviewFull = rootView.findViewById(id);
      if (cbPreviewFull == null) {
        break missingId;
      }

      id = R.id.cb_preview_img;
      CheckBox cbPreviewImg = rootView.findViewById(id);
      if (cbPreviewImg == null) {
        break missingId;
      }

      id = R.id.cb_preview_scale;
      CheckBox cbPreviewScale = rootView.findViewById(id);
      if (cbPreviewScale == null) {
        break missingId;
      }

      id = R.id.cb_preview_video;
      CheckBox cbPreviewVideo = rootView.findViewById(id);
      if (cbPreviewVideo == null) {
        break missingId;
      }

      id = R.id.cb_query_sort_order;
      CheckBox cbQuerySortOrder = rootView.findViewById(id);
      if (cbQuerySortOrder == null) {
        break missingId;
      }

      id = R.id.cb_selected_anim;
      CheckBox cbSelectedAnim = rootView.findViewById(id);
      if (cbSelectedAnim == null) {
        break missingId;
      }

      id = R.id.cb_showCropFrame;
      CheckBox cbShowCropFrame = rootView.findViewById(id);
      if (cbShowCropFrame == null) {
        break missingId;
      }

      id = R.id.cb_showCropGrid;
      CheckBox cbShowCropGrid = rootView.findViewById(id);
      if (cbShowCropGrid == null) {
        break missingId;
      }

      id = R.id.cb_single_back;
      CheckBox cbSingleBack = rootView.findViewById(id);
      if (cbSingleBack == null) {
        break missingId;
      }

      id = R.id.cb_skip_not_gif;
      CheckBox cbSkipNotGif = rootView.findViewById(id);
      if (cbSkipNotGif == null) {
        break missingId;
      }

      id = R.id.cb_styleCrop;
      CheckBox cbStyleCrop = rootView.findViewById(id);
      if (cbStyleCrop == null) {
        break missingId;
      }

      id = R.id.cb_system_album;
      CheckBox cbSystemAlbum = rootView.findViewById(id);
      if (cbSystemAlbum == null) {
        break missingId;
      }

      id = R.id.cb_time_axis;
      CheckBox cbTimeAxis = rootView.findViewById(id);
      if (cbTimeAxis == null) {
        break missingId;
      }

      id = R.id.cb_video_resume;
      CheckBox cbVideoResume = rootView.findViewById(id);
      if (cbVideoResume == null) {
        break missingId;
      }

      id = R.id.cb_video_thumbnails;
      CheckBox cbVideoThumbnails = rootView.findViewById(id);
      if (cbVideoThumbnails == null) {
        break missingId;
      }

      id = R.id.cb_voice;
      CheckBox cbVoice = rootView.findViewById(id);
      if (cbVoice == null) {
        break missingId;
      }

      id = R.id.cb_watermark;
      CheckBox cbWatermark = rootView.findViewById(id);
      if (cbWatermark == null) {
        break missingId;
      }

      // Last CheckBox lookup. As with cbEnabledMask and cbPage, its id needs no conversion to
      // match the field name.
      id = R.id.cbWithImageVideo;
      CheckBox cbWithImageVideo = rootView.findViewById(id);
      if (cbWithImageVideo == null) {
        break missingId;
      }

      // left_back maps to leftBack under the same underscore rule. It is typed ImageView, so a
      // layout that puts a widget class not derived from ImageView under this id fails at this
      // assignment rather than with a null result.
      id = R.id.left_back;
      ImageView leftBack = rootView.findViewById(id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.rb_activity_result;
      RadioButton rbActivityResult = rootView.findViewById(id);
      if (rbActivityResult == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_alpha;
      RadioButton rbAlpha = rootView.findViewById(id);
      if (rbAlpha == null) {
        break missingId;
      }

      id = R.id.rb_audio;
      RadioButton rbAudio = rootView.findViewById(id);
      if (rbAudio == null) {
        break missingId;
      }

      id = R.id.rb_callback_result;
      RadioButton rbCallbackResult = rootView.findViewById(id);
      if (rbCallbackResult == null) {
        break missingId;
      }

      id = R.id.rb_coil;
      RadioButton rbCoil = rootView.findViewById(id);
      if (rbCoil == null) {
        break missingId;
      }

      // Digits survive the conversion. rb_crop_16to9 drops its underscores and capitalizes the c
      // of crop; the underscore before 16 has no letter to raise, so 16to9 stays as is, giving
      // rbCrop16to9.
      id = R.id.rb_crop_16to9;
      RadioButton rbCrop16to9 = rootView.findViewById(id);
      if (rbCrop16to9 == null) {
        break missingId;
      }

      id = R.id.rb_crop_1to1;
      RadioButton rbCrop1to1 = rootView.findViewById(id);
      if (rbCrop1to1 == null) {
        break missingId;
      }

      id = R.id.rb_crop_3to2;
      RadioButton rbCrop3to2 = rootView.findViewById(id);
      if (rbCrop3to2 == null) {
        break missingId;
      }

      id = R.id.rb_crop_3to4;
      RadioButton rbCrop3to4 = rootView.findViewById(id);
      if (rbCrop3to4 == null) {
        break missingId;
      }

      id = R.id.rb_crop_default;
      RadioButton rbCropDefault = rootView.findViewById(id);
      if (rbCropDefault == null) {
        break missingId;
      }

      id = R.id.rb_default;
      RadioButton rbDefault = rootView.findViewById(id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rb_default_style;
      RadioButton rbDefaultStyle = rootView.findViewById(id);
      if (rbDefaultStyle == null) {
        break missingId;
      }

      id = R.id.rb_exo_player;
      RadioButton rbExoPlayer = rootView.findViewById(id);
      if (rbExoPlayer == null) {
        break missingId;
      }

      id = R.id.rb_glide;
      RadioButton rbGlide = rootView.findViewById(id);
      if (rbGlide == null) {
        break missingId;
      }

      id = R.id.rb_ijk_player;
      RadioButton rbIjkPlayer = rootView.findViewById(id);
      if (rbIjkPlayer == null) {
        break missingId;
      }

      id = R.id.rb_image;
      RadioButton rbImage = rootView.findViewById(id);
      if (rbImage == null) {
        break missingId;
      }

      id = R.id.rb_launcher_result;
      RadioButton rbLauncherResult = rootView.findViewById(id);
      if (rbLauncherResult == null) {
        break missingId;
      }

      id = R.id.rb_media_player;
      RadioButton rbMediaPlayer = rootView.findViewById(id);
      if (rbMediaPlayer == null) {
        break missingId;
      }

      id = R.id.rb_num_style;
      RadioButton rbNumStyle = rootView.findViewById(id);
      if (rbNumStyle == null) {
        break missingId;
      }

      id = R.id.rb_photo_default_animation;
      RadioButton rbPhotoDefaultAnimation = rootView.findViewById(id);
      if (rbPhotoDefaultAnimation == null) {
        break missingId;
      }

      id = R.id.rb_photo_up_animation;
      RadioButton rbPhotoUpAnimation = rootView.findViewById(id);
      if (rbPhotoUpAnimation == null) {
        break missingId;
      }

      id = R.id.rb_picasso;
      RadioButton rbPicasso = rootView.findViewById(id);
      if (rbPicasso == null) {
        break missingId;
      }

      id = R.id.rb_slide_in;
      RadioButton rbSlideIn = rootView.findViewById(id);
      if (rbSlideIn == null) {
        break missingId;
      }

      id = R.id.rb_system_player;
      RadioButton rbSystemPlayer = rootView.findViewById(id);
      if (rbSystemPlayer == null) {
        break missingId;
      }

      id = R.id.rb_video;
      RadioButton rbVideo = rootView.findViewById(id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.rb_we_chat_style;
      RadioButton rbWeChatStyle = rootView.findViewById(id);
      if (rbWeChatStyle == null) {
        break missingId;
      }

      id = R.id.rb_white_style;
      RadioButton rbWhiteStyle = rootView.findViewById(id);
      if (rbWhiteStyle == null) {
        break missingId;
      }

      // recycler has no prefix in its id, so the id and the field name are identical.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // RadioGroups are looked up after all RadioButtons. If both a button and a group are
      // missing, the button's id is the one reported.
      id = R.id.rgb_animation;
      RadioGroup rgbAnimation = rootView.findViewById(id);
      if (rgbAnimation == null) {
        break missingId;
      }

      id = R.id.rgb_crop;
      RadioGroup rgbCrop = rootView.findViewById(id);
      if (rgbCrop == null) {
        break missingId;
      }

      id = R.id.rgb_engine;
      RadioGroup rgbEngine = rootView.findViewById(id);
      if (rgbEngine == null) {
        break missingId;
      }

      id = R.id.rgb_list_anim;
      RadioGroup rgbListAnim = rootView.findViewById(id);
      if (rgbListAnim == null) {
        break missingId;
      }

      id = R.id.rgb_photo_mode;
      RadioGroup rgbPhotoMode = rootView.findViewById(id);
      if (rgbPhotoMode == null) {
        break missingId;
      }

      id = R.id.rgb_result;
      RadioGroup rgbResult = rootView.findViewById(id);
      if (rgbResult == null) {
        break missingId;
      }

      id = R.id.rgb_style;
      RadioGroup rgbStyle = rootView.findViewById(id);
      if (rgbStyle == null) {
        break missingId;
      }

      id = R.id.rgb_video_player;
      RadioGroup rgbVideoPlayer = rootView.findViewById(id);
      if (rgbVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_original_tips;
      TextView tvOriginalTips = rootView.findViewById(id);
      if (tvOriginalTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, every local holds a non-null view and control falls through
      // to construction.
      id = R.id.view_title;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout sits here, after all lookups. A root of another
      // type therefore surfaces as ClassCastException only when every child view was found.
      // Arguments must follow the constructor's parameter order exactly.
      return new ActivityCeshiBinding((RelativeLayout) rootView, cbAttachCameraMode,
          cbAttachSystemMode, cbAutoVideo, cbCameraFocus, cbCameraZoom, cbChooseMode, cbCompress,
          cbCrop, cbCropCircular, cbCustomCamera, cbCustomLoading, cbCustomPreview, cbCustomSandbox,
          cbEditor, cbEnabledMask, cbFastSelect, cbHide, cbInjectLayout, cbIsCamera, cbIsGif,
          cbMode, cbNotGif, cbOnlyDir, cbOriginal, cbPage, cbPermissionDesc, cbPreviewAudio,
          cbPreviewFull, cbPreviewImg, cbPreviewScale, cbPreviewVideo, cbQuerySortOrder,
          cbSelectedAnim, cbShowCropFrame, cbShowCropGrid, cbSingleBack, cbSkipNotGif, cbStyleCrop,
          cbSystemAlbum, cbTimeAxis, cbVideoResume, cbVideoThumbnails, cbVoice, cbWatermark,
          cbWithImageVideo, leftBack, rbActivityResult, rbAll, rbAlpha, rbAudio, rbCallbackResult,
          rbCoil, rbCrop16to9, rbCrop1to1, rbCrop3to2, rbCrop3to4, rbCropDefault, rbDefault,
          rbDefaultStyle, rbExoPlayer, rbGlide, rbIjkPlayer, rbImage, rbLauncherResult,
          rbMediaPlayer, rbNumStyle, rbPhotoDefaultAnimation, rbPhotoUpAnimation, rbPicasso,
          rbSlideIn, rbSystemPlayer, rbVideo, rbWeChatStyle, rbWhiteStyle, recycler, rgbAnimation,
          rgbCrop, rgbEngine, rgbListAnim, rgbPhotoMode, rgbResult, rgbStyle, rgbVideoPlayer,
          tvOriginalTips, tvTitle, viewTitle);
    }
    // id still holds the constant from the lookup that broke out, and getResourceName turns it
    // into a package:type/entry string. For cb_crop that reads com.mivadex.tdylapp:id/cb_crop, so
    // the message names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance. The
    // message is the fixed prefix followed directly by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
