/*
 * Fragment that inflates the same caller-card layout as AppContain and returns its root view,
 * without filling any text or setting up any click handling.
 */
package org.cocos2dx.cpp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.midaren.princessbabyshowerparty.databinding.FragmentCallerCardMainViewBinding

class CallerCardMainViewFragment : Fragment() {
    private lateinit var binding: FragmentCallerCardMainViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCallerCardMainViewBinding.inflate(layoutInflater)

        return binding.root
    }
}
