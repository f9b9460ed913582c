/*
 * Describes the cloud HTTP endpoints as Retrofit methods: path placeholders are filled from @Path
 * arguments, and @Body objects are serialized as request bodies. Device endpoints are keyed by the
 * string device id, and mesh endpoints by the numeric mesh id. Calls with no useful response body
 * return Completable, which only signals success or error.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import io.reactivex.Completable
import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface ManagementCloudRestApi {
    @GET("v3/devices/{id}")
    fun getDeviceMeshId(@Path("id") id: String): Observable<MeshId>

    @GET("v3/mesh/{mesh_id}/message_buffer")
    fun getMeshMessage(@Path("mesh_id") id: Long): Observable<CloudMeshMessageBody>

    /**
     * Hits the same message buffer resource as getMeshMessage but maps the response into
     * CloudMeshSettingsVersion, keeping only its settings version.
     */
    @GET("v3/mesh/{mesh_id}/message_buffer")
    fun getMeshSettingsVersion(@Path("mesh_id") meshId: Long)
        : Observable<CloudMeshSettingsVersion>

    @PUT("v3/mesh/{mesh_id}/message_buffer")
    fun putMeshMessageBuffer(
        @Path("mesh_id") id: Long,
        @Body bufferConfirmationMessage: BufferConfirmationMessage): Completable

    @GET("v3/devices/{id}/commands")
    fun getCommandsForDevice(@Path("id") deviceId: String): Observable<CloudCommands>

    @DELETE("v3/devices/{id}/commands")
    fun deleteCommands(@Path("id") deviceId: String): Completable

    @POST("v3/devices/{id}/commands/confirm")
    fun confirmCommands(@Path("id") deviceId: String,
                        @Body cloudCommands: CloudCommands): Completable

    @GET("v2/mesh")
    fun getMeshesList() : Observable<CloudMeshConfigs>

    @POST("v2/mesh/confirm")
    fun confirmMeshSettings(@Body confirmationRequests: List<MeshSettingsConfirmationRequest>)
        : Observable<MeshSettingsConfirmationResponse>

    @POST("v3/asset_tracking/reports")
    fun sendMeshScanReport(@Body meshScanReport: MeshScanReport)
        : Observable<MeshScanReportResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root rather than from the
     * base URL's path; because the base URL has no path, both forms reach the same address.
     */
    @POST("/v3/devices/{id}")
    fun updateSettingsVersion(
        @Path("id") deviceId: String,
        @Body data: MeshSettingsVersionUpdate)
        : Observable<ManagementCloud.RequestStatus>
}
