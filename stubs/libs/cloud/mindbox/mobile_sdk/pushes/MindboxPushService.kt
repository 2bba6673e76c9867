// Stand-in for the Mindbox SDK's push service type (cloud.mindbox:mobile-sdk, not served): the
// provider (Firebase or Huawei) a push token belongs to.
package cloud.mindbox.mobile_sdk.pushes

interface MindboxPushService
