/*
 * Exposes a visitable device through the callback-based SyncableDevice interface, where each sync
 * runs one of two injected use cases on that device. The Completable comes from the device's
 * accept, which selects the visit overload for the device's kind. Results reach the caller's
 * callback on the Android main thread. syncWithCloud chains both use cases, commands first and
 * then mesh messages, by wrapping each callback-based run back into a Completable.
 */
package com.estimote.management_sdk.configuration_manager.internals

import com.estimote.management_sdk.configuration_manager.SyncableDevice

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

internal class ToVisitableForwardingSyncableDevice(private val visitableDevice: SyncableDeviceVisitorUseCase.VisitableDevice,
                                                   private val syncCommandsToTheDeviceUseCase: SyncableDeviceVisitorUseCase<Completable>,
                                                   private val syncMeshMessageToDeviceUseCase: SyncableDeviceVisitorUseCase<Completable>) : SyncableDevice {

  override fun syncMeshMessageBuffer(callback: SyncableDevice.SyncableDeviceCallback) {
    runUseCase(syncMeshMessageToDeviceUseCase, callback)
  }

  override fun syncDeviceCommands(callback: SyncableDevice.SyncableDeviceCallback) {
    runUseCase(syncCommandsToTheDeviceUseCase, callback)
  }

  override fun syncWithCloud(callback: SyncableDevice.SyncableDeviceCallback) {
    // The second use case starts only after the first finishes, and it still runs when the first
    // fails; an error of either reaches the callback once both have run.
    Observable.concatArrayDelayError(rxRunUseCase(syncCommandsToTheDeviceUseCase).toObservable<Any>(),
        rxRunUseCase(syncMeshMessageToDeviceUseCase).toObservable<Any>())
        .ignoreElements()
        .subscribe(
            Action { callback.onCompleted() },
            Consumer<Throwable> { callback.onError(it) }
        )
  }

  /**
   * Subscribing here is what runs the returned Completable. observeOn moves the single terminal
   * signal onto the main thread before the callback gets it.
   */
  private fun runUseCase(useCase: SyncableDeviceVisitorUseCase<Completable>, callback: SyncableDevice.SyncableDeviceCallback) {
    visitableDevice.accept(useCase)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            Action { callback.onCompleted() },
            Consumer<Throwable> { callback.onError(it) }
        )
  }

  private fun rxRunUseCase(useCase: SyncableDeviceVisitorUseCase<Completable>): Completable {
    // Wraps the callback-based run as a Completable so use cases can be chained.
    return Completable.create { emitter ->
      runUseCase(useCase, object : SyncableDevice.SyncableDeviceCallback {
        override fun onCompleted() {
          // This is signalled from the main thread, so the combined callback in syncWithCloud also
          // ends up on the main thread.
          emitter.onComplete()
        }

        override fun onError(cause: Throwable) {
          emitter.onError(cause)
        }
      })
    }
  }
}
