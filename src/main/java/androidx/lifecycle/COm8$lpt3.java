package androidx.lifecycle;

final class COm8$lpt3 extends e3.COm6 implements d3.lpt3 {
    final lPT3 val$strictfp_;

    COm8$lpt3(lPT3 viewModelStoreOwner) {
        super(0);
        this.val$strictfp_ = viewModelStoreOwner;
    }

    /**
     * The value is derived from the owner captured at construction.
     */
    @Override
    public final coM5 finally__2() {
        return lpt9.volatile__2(this.val$strictfp_);
    }
}
