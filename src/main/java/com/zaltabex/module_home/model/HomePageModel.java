package com.zaltabex.module_home.model;

import androidx.lifecycle.ViewModel;

/**
 * View model of the home pages; they keep their data in the fragments, so it holds nothing yet.
 */
public class HomePageModel extends ViewModel {
}
