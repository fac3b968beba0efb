/*
 * Empty common parent for the app's fragments; it adds nothing to Fragment.
 */
package com.drareren.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
