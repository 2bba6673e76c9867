/*
 * Abstract base for the app-wide component, gathering the interfaces it must answer. These cover
 * application injection, the two mobile-services instance id components and Hilt's fragment
 * context flag. It also includes the entry points that build retained and service components.
 */
package com.dornedex;

import com.dornedex.mobileservices.FirebaseInstanceIdComponent;
import com.dornedex.mobileservices.HuaweiInstanceIdComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationComponentBase implements ApplicationInjector, FirebaseInstanceIdComponent, HuaweiInstanceIdComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}
