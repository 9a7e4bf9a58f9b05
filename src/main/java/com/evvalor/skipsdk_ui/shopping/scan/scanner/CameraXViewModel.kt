/*
 * Gives the fragment a LiveData that delivers the process-wide CameraX camera provider once
 * CameraX has finished setting it up. The LiveData is created on the first read of
 * processCameraProvider, and later reads return the same instance, so each view model requests the
 * provider only once. If getting the provider fails, the error is logged and the LiveData never
 * receives a value.
 */
package com.evvalor.skipsdk_ui.shopping.scan.scanner

import android.app.Application
import android.util.Log
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ExecutionException

class CameraXViewModel(application: Application) : AndroidViewModel(application) {

    // LiveData holding the ProcessCameraProvider, initialised to null
    private var cameraProviderLiveData: MutableLiveData<ProcessCameraProvider>? = null

    /**
     * Gets an instance of ProcessCameraProvider, which can be used to bind camera lifecycle to a
     * LifecycleOwner.
     *
     * @return ProcessCameraProvider LiveData
     */
    val processCameraProvider: LiveData<ProcessCameraProvider>
        get() {
            // Only the first read creates the LiveData and registers the listener.
            if (cameraProviderLiveData == null) {
                cameraProviderLiveData = MutableLiveData()
                val cameraProviderFuture =
                    ProcessCameraProvider.getInstance(getApplication())
                cameraProviderFuture.addListener(
                    {
                        try {
                            // Setting value directly is allowed because the listener runs on the
                            // main executor.
                            cameraProviderLiveData!!.value = cameraProviderFuture.get()
                        } catch (e: ExecutionException) {
                            // Handle any errors (including cancellation) here.
                            Log.e(TAG, "Unhandled exception", e)
                        } catch (e: InterruptedException) {
                            Log.e(TAG, "Unhandled exception", e)
                        }
                    },
                    ContextCompat.getMainExecutor(getApplication())
                )
            }
            // This is non-null because the branch above assigns it on the first read.
            return cameraProviderLiveData!!
        }

    companion object {
        private const val TAG = "CameraXViewModelSkip"
    }
}
