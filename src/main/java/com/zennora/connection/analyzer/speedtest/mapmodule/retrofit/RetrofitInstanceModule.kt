/*
 * Supplies, through Hilt's singleton component, the ApiService that WifiMapViewModel calls: a
 * Retrofit client rooted at MAP_SERVER_URL that uses Gson to turn JSON replies into the model
 * classes.
 */
package com.zennora.connection.analyzer.speedtest.mapmodule.retrofit

import com.zennora.connection.analyzer.speedtest.mapmodule.interfaces.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class RetrofitInstanceModule {

    /**
     * Unscoped, so every injection builds a new Retrofit and ApiService instead of sharing one.
     */
    @Provides
    fun provideApiService(): ApiService {
        return Retrofit.Builder()
            .baseUrl(MAP_SERVER_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    companion object {
        /**
         * The map server's address: the one setting for it (here the map server of stubs/servers).
         */
        const val MAP_SERVER_URL = "http://127.0.0.1:8089/"
    }
}
