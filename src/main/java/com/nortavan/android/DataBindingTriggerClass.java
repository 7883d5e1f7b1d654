package com.nortavan.android;

/** Empty class to trigger Data Binding annotation processing. */
public class DataBindingTriggerClass {}
