package com.dornedex;

import com.dornedex.mobileservices.FirebaseInstanceIdComponent;
import com.dornedex.mobileservices.HuaweiInstanceIdComponent;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract. One type combines the application injector with both the Firebase and Huawei
 * instance-id component interfaces.
 */
public abstract class ApplicationComponentBase implements ApplicationInjector, FirebaseInstanceIdComponent, HuaweiInstanceIdComponent,
    dagger.hilt.android.flags.a_2.a_3, dagger.hilt.android.internal.managers.c.a_2,
    dagger.hilt.android.internal.managers.g.a_2, GeneratedComponent {
}
