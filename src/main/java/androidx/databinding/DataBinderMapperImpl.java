package androidx.databinding;

import android.view.View;

import axis.android.sdk.chromecast.R;
import axis.android.sdk.chromecast.databinding.CustomExpandedControllerBinding;

/**
 * The mapper DataBindingUtil instantiates, written by hand in place of the generated one. The only
 * data binding layout is custom_expanded_controller, which has no variables and no tagged views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.custom_expanded_controller) {
      return CustomExpandedControllerBinding.bind(view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // No data binding layout has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The layout's root carries no "layout/..." tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares variables.
    return null;
  }
}
