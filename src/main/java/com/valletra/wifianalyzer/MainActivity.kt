package com.valletra.wifianalyzer

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valletra.wifianalyzer.databinding.MainActivityBinding

/**
 * The Wi-Fi strength screen (home tile 8): the drawer of its MainActivityBinding with the main content and
 * the navigation drawer.
 */
class MainActivity : AppCompatActivity() {
    private lateinit var binding: MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
