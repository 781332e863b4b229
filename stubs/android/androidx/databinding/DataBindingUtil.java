// Stand-in for androidx.databinding (not served by the registry here). Where the real library uses a generated
// mapper, this one finds the concrete binding by the layout's name: layout item_ads is bound by
// <package>.databinding.ItemAdsBindingImpl, built with (component, root view).
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
  private DataBindingUtil() {
  }

  /**
   * getDefaultComponent always gives null here; the library gives what setDefaultComponent last
   * stored.
   */
  public static Object getDefaultComponent() {
    return null;
  }

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    View root = inflater.inflate(layoutId, parent, attachToParent);
    if (attachToParent) {
      root = parent.getChildAt(parent.getChildCount() - 1);
    }
    return (T) bind(bindingComponent, root, layoutId);
  }

  public static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
    StringBuilder name = new StringBuilder(root.getContext().getPackageName()).append(".databinding.");
    for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
      name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
    }
    try {
      return (ViewDataBinding) Class.forName(name.append("BindingImpl").toString())
          .getConstructor(Object.class, View.class).newInstance(bindingComponent, root);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("No binding for layout " + name, e);
    }
  }
}
