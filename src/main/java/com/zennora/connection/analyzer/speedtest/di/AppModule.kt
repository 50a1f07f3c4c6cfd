/*
 * Hilt module in the singleton component that builds the three repositories from the application
 * context. Each one is created once for the process and shared by every injection site.
 */
package com.zennora.connection.analyzer.speedtest.di

import android.content.Context
import com.zennora.connection.analyzer.speedtest.repositories.DevicesRepository
import com.zennora.connection.analyzer.speedtest.repositories.HomeRespository
import com.zennora.connection.analyzer.speedtest.repositories.NetworksRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideHomeRespository(@ApplicationContext context: Context): HomeRespository {
        // Only the application context is handed in, and it lives as long as the singleton does.
        return HomeRespository(context)
    }

    @Provides
    @Singleton
    fun provideNetworkRepository(@ApplicationContext context: Context): NetworksRepository {
        return NetworksRepository(context)
    }

    @Provides
    @Singleton
    fun provideDevicesRepository(@ApplicationContext context: Context): DevicesRepository {
        return DevicesRepository(context)
    }
}
