/*
 * Gives EnterPhoneFragment its Hilt setup: a lazily created FragmentComponentManager, one context
 * wrapper reused by getContext, and an inflater cloned onto a fragment-wrapped context. On attach,
 * ensureContextWrapper runs first and then a one-time step casts the generated component to
 * EnterPhoneEntryPoint and this object to EnterPhoneFragment. The wrapper, its flag and the
 * injected flag are shared by both onAttach overloads, so that step happens once per instance.
 */
package com.dornedex.presentation.auth.enterphone;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dornedex.presentation.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

// 用于管理 Fragment 的 Hilt 依赖注入和上下文
public abstract class EnterPhoneHiltFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager { // 实现了依赖注入注入功能
    /**
     * Never reset in this class, so a later attach keeps the first wrapper; onAttach(Activity)
     * checks that its activity still matches.
     */
    public android.content.ContextWrapper hiltContextWrapper; // 提供了 Fragment 的包装类，用于获取依赖注入的上下文。
    public boolean fragmentContextEnabled; // 标识是否启用 Fragment 上下文注入

    /**
     * Being volatile lets the first null check in generatedComponent() run outside the lock and still see a fully
     * constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager; // 管理依赖注入的上下文中使用到的组件实例
    public final Object componentLock = new Object(); // 用于确保组件初始化的线程安全
    /**
     * Shared by both onAttach overloads, so whichever runs first performs the casts and the other
     * skips them.
     */
    public boolean injected = false; // 表示依赖注入是否已完成。

    public EnterPhoneHiltFragment(int id) { // 构造函数，通过布局资源 ID 初始化 Fragment 的布局
        super(id);
    }

    @Override
    public final Object generatedComponent() { // 延迟创建组件管理器并获取 Dagger 生成的组件实例
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under the lock so two threads that both passed the outer check do not
                // each build a manager.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() { // 提供了自定义的上下文获取方式，支持依赖注入的上下文
        // Example: before any attach the superclass context is null and the flag is false, so null
        // is returned and no wrapper is built; after detach, the stored wrapper comes back only
        // when the flag was set true.
        if (super.getContext() == null && !fragmentContextEnabled) {
            return null;
        }
        ensureContextWrapper();
        return hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) { // 触发依赖注入的注入过程
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // Set before the casts run, so if either cast throws, a later attach does not try
            // again.
            injected = true;
            ((EnterPhoneEntryPoint) generatedComponent()).getClass(); // 获取生成的组件
            ((EnterPhoneFragment) this).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) { // 用于在 Fragment 创建视图时，获取自定义布局的 LayoutInflater
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() { // 确保包装上下文已初始化
        if (hiltContextWrapper == null) {
            // Uses super.getContext() because getContext() itself calls this method and would
            // recurse.
            Context context = super.getContext();
            hiltContextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            fragmentContextEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) { // 检查未附加到不同的 Activity，然后触发依赖注入
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = hiltContextWrapper;
        // True on the first attach (no wrapper yet); later, the wrapper's activity must be the
        // same instance, tested with ==, or checkState throws.
        boolean b = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((EnterPhoneEntryPoint) generatedComponent()).getClass();
            ((EnterPhoneFragment) this).getClass();
        }
    }
}
