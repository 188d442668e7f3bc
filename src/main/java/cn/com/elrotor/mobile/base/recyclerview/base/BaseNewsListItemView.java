/*
 * Base for list item views. The constructor inflates the layout the subclass chooses into this
 * frame, builds the binding object by reflection from the first type argument, and routes clicks
 * on the inflated root to onRootClick. setData then stores the view model and hands it to the
 * subclass to render.
 */
package cn.com.elrotor.mobile.base.recyclerview.base;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.ParameterizedType;

public abstract class BaseNewsListItemView<B, VM> extends FrameLayout {
    public B dataBinding;
    public VM viewModel;

    public BaseNewsListItemView(Context context, boolean compact) {
        super(context);
        // setViewLayoutId runs before the subclass constructor body, so it must not rely on
        // subclass fields; the layout's root becomes child 0.
        inflate(context, setViewLayoutId(), this);
        View root = getChildAt(0);
        // This works only when the concrete class directly extends this one with concrete type
        // arguments. B must have a public constructor that takes a View.
        Class<?> binding = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            dataBinding = (B) binding.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        root.setOnClickListener(this::onRootClick);
        // In compact mode the root's padding is removed.
        if (compact) {
            root.setPadding(0, 0, 0, 0);
        }
    }

    public abstract void onRootClick(View v);

    public abstract int setViewLayoutId();

    public abstract void setDataToView(VM dataViewModel);

    public void setData(VM viewModel) {
        this.viewModel = viewModel;
        setDataToView(viewModel);
    }
}
