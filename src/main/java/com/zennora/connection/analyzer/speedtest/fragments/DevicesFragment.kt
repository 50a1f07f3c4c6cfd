/*
 * Shows the current Wi-Fi network's name, MAC and IP address, and lists the IP of each device
 * found by a scan of the local subnet. The view model supplies the network details through
 * LiveData that this fragment observes. The scan runs through SubnetDevices and fills the injected
 * adapter's list when it finishes. The refresh button starts a new scan and stays disabled until
 * the scan's outcome is known. A network status observer, set again on each resume, reloads the
 * network details.
 */
package com.zennora.connection.analyzer.speedtest.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import com.stealthcopter.networktools.SubnetDevices
import com.stealthcopter.networktools.subnet.Device
import com.zennora.connection.analyzer.speedtest.R
import com.zennora.connection.analyzer.speedtest.adapters.DevicesAdapter
import com.zennora.connection.analyzer.speedtest.databinding.FragmentDevicesBinding
import com.zennora.connection.analyzer.speedtest.utils.NetworkStatus
import com.zennora.connection.analyzer.speedtest.utils.NetworkStatusHelper
import com.zennora.connection.analyzer.speedtest.utils.disable
import com.zennora.connection.analyzer.speedtest.utils.enable
import com.zennora.connection.analyzer.speedtest.utils.checkLocalization
import com.zennora.connection.analyzer.speedtest.utils.isConnectedToWifi
import com.zennora.connection.analyzer.speedtest.utils.isWifiEnabled
import com.zennora.connection.analyzer.speedtest.utils.setDebouncedClickListener
import com.zennora.connection.analyzer.speedtest.utils.turnOnWifi
import com.zennora.connection.analyzer.speedtest.viewModel.DevicesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class DevicesFragment : Hilt_DevicesFragment()
{
    /**
     * Assigned in onCreateView and read by every other method here, so none of them may run before
     * the view is created.
     */
    lateinit var binding: FragmentDevicesBinding

    /**
     * Supplied by Hilt injection. Its itemList holds the IP strings shown in rvDevices, and initRV
     * attaches it to that list.
     */
    @Inject
    lateinit var mAdapter: DevicesAdapter

    private val viewModel: DevicesViewModel by viewModels()
    /**
     * Holds the helper from the latest onResume so that the next onResume can detach its observer.
     * It is null before the first resume.
     */
    private var observedNetworkStatus: NetworkStatusHelper? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        binding = FragmentDevicesBinding.inflate(layoutInflater, container, false)
        checkLocalization(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the scan starts, so the scan's results always have a list
        // to fill.
        initRV()
        findSubnetDevices()
        anim()
        initOnClick()
        initData()
    }

    private fun initData()
    {
        // Network details are requested only when Wi-Fi is on and connected. The observers below
        // are registered in every case, so a later reload from onResume still reaches the views.
        if (isWifiEnabled(requireActivity()))
        {
            if (isConnectedToWifi(requireActivity())) viewModel.getCurrentNetworkInfo()
            else Toast.makeText(requireContext(), getString(R.string.not_connected_to_any_wifi), Toast.LENGTH_SHORT).show()
        }

        // These observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again with the next view.
        viewModel.getCurrentWifiName().observe(viewLifecycleOwner)
        {
            binding.currentWifiNameDevices.text = it
        }

        viewModel.getCurrentWifiMacAddress().observe(viewLifecycleOwner)
        {
            binding.currentMacDevices.text = it
        }

        viewModel.getCurrentIpAddress().observe(viewLifecycleOwner)
        {
            binding.ipTitleDevices.text = "IP Address"
            binding.currentWifiIpDevices.text = it
        }

        // True selects the connected title and false the unavailable one.
        viewModel.getCurrentWifiStatus().observe(viewLifecycleOwner)
        {
            if (it) binding.currentWifiTitleDevices.text = "Connected to:"
            else binding.currentWifiTitleDevices.text = "WiFi Unavailable"
        }
    }

    private fun findSubnetDevices()
    {
        // Each of the three branches re-enables refreshDevices, which the refresh click disables.
        // The connected branch does so when the scan finishes, and the other two do so at once.
        if (isWifiEnabled(requireActivity()))
        {
            if (isConnectedToWifi(requireActivity()))
            {
                binding.animationViewDevices.visibility = View.VISIBLE
                binding.waitProgress.visibility = View.VISIBLE
                // The scan starts from the device's local address with a 5000 ms timeout passed to
                // the library. Its results arrive only through onFinished below.
                SubnetDevices.fromLocalAddress()
                    .setTimeOutMillis(5000)
                    .findDevices(object : SubnetDevices.OnSubnetDeviceFound
                    {
                        override fun onDeviceFound(device: Device)
                        {
                            // Results are handled once the scan has finished
                        }

                        override fun onFinished(devicesFound: ArrayList<Device>)
                        {
                            // The scan can finish after the fragment is detached, and
                            // requireActivity would then throw. Results are therefore dropped
                            // unless the fragment is still added.
                            if (isAdded)
                            {
                                // The callback is not assumed to run on the main thread, so all
                                // view changes are posted to it.
                                requireActivity().runOnUiThread {
                                    binding.animationViewDevices.visibility = View.GONE
                                    binding.waitProgress.visibility = View.GONE
                                    enable(binding.refreshDevices)

                                    // The list is rebuilt from scratch, so devices from an earlier
                                    // scan never remain. For example, three found devices give
                                    // three IP rows and the count text "3".
                                    mAdapter.itemList.clear()
                                    for (device in devicesFound) mAdapter.itemList.add(device.ip)

                                    binding.numberOfDevicesConnected.text =
                                        mAdapter.itemList.size.toString()
                                    binding.numberDevciesDisp.text = "Devices Connected"
                                    mAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    })
            }
            else
            {
                enable(binding.refreshDevices)
                Toast.makeText(requireContext(), "Not Connected to any WiFi", Toast.LENGTH_SHORT)
                    .show()
            }

        }
        else
        {
            enable(binding.refreshDevices)
            AlertDialog.Builder(requireContext())
                .setTitle("WiFi turned-off")
                .setMessage("Do you want to turn it on?")
                .setPositiveButton("Yes") { _, _ ->
                    turnOnWifi(requireActivity())
                }
                .setNegativeButton("No") { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun initOnClick()
    {
        // Disabling the button keeps a second scan from starting while one runs. Old rows and
        // counts are cleared first, so they are not shown during the new scan.
        binding.refreshDevices.setDebouncedClickListener {
            // The debounced listener passes a nullable view, which is asserted non-null here.
            ClickShrinkUtils.applyClickShrink(it!!)
            disable(it)
            mAdapter.itemList.clear()
            mAdapter.notifyDataSetChanged()
            binding.numberOfDevicesConnected.text = ""
            binding.numberDevciesDisp.text = ""
            findSubnetDevices()
        }
    }

    private fun initRV()
    {
        binding.rvDevices.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDevices.adapter = mAdapter
    }

    private fun anim()
    {
        ClickShrinkUtils.applyClickShrink(binding.refreshDevices)
    }

    override fun onResume()
    {
        super.onResume()

        // The observer of an earlier resume is removed, so one refresh follows each change.
        observedNetworkStatus?.removeObservers(this)
        val conHelper = NetworkStatusHelper(requireContext())
        observedNetworkStatus = conHelper

        // The observer uses the fragment's own lifecycle, not the view's. Only Available triggers
        // a reload, and the reloaded details reach the views through the LiveData observers set in
        // initData.
        conHelper.observe(this)
        {
            when (it)
            {
                NetworkStatus.Available ->
                {
                    viewModel.getCurrentNetworkInfo()
                }

                NetworkStatus.Unavailable ->
                {
                }
            }
        }
    }
}
