package androidx.databinding

/** Data binding's generated component interface; this app's layouts need no binding adapters. */
interface DataBindingComponent
