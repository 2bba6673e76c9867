/*
 * Gathers what the VK ID SDK needs and returns it as VkIdSdkParameters inside an Init action. The
 * client secret comes from the repository, while the app name, launcher icon, version and VK app
 * id come from the Context. A missing secret or icon ends the call early with Cancel.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.impl

import android.content.Context
import androidx.core.content.ContextCompat
import com.vk.api.sdk.VK
import com.vk.auth.main.VkClientAuthLibConfig
import com.vk.auth.main.VkClientLibverifyInfo
import com.vk.auth.main.VkClientUiInfo
import com.vk.superapp.core.SuperappConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkId
import ru.evtatia.sdk.auth.socialAccounts.vkId.domain.VkIdSdkParameters
import ru.evtatia.sdk.auth.socialAccounts.vkId.repository.VkIdRepository

internal class VkIdInteractorImpl(private val vkIdRepository: VkIdRepository) : VkIdInteractor {

    override suspend fun initVkSdk(context: Context): VkId.Action {
        // Without a client secret no auth config can be built, so the flow cancels.
        val secretKey = vkIdRepository.getClientSecretKey()
            ?: return VkId.Action.Cancel
        val authModelData = VkClientAuthLibConfig.AuthModelData(
            secretKey,
            VkClientLibverifyInfo.disabled(),
            true
        )
        val name = context.getString(context.applicationInfo.labelRes)
        val appIcon = ContextCompat.getDrawable(context, R.mipmap.ic_launcher)
            ?: return VkId.Action.Cancel
        val uiInfo = VkClientUiInfo(appIcon, name)
        // A null package info or version name falls back to an empty string.
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0)?.versionName ?: ""
        val appInfo = SuperappConfig.AppInfo(name, VK.getAppId(context).toString(), versionName)
        val sdkParameters = VkIdSdkParameters(authModelData, uiInfo, appInfo)

        return VkId.Action.Init(sdkParameters)
    }
}
