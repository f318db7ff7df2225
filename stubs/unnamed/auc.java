// Stand-in for the host's timer (obfuscated names): the partial tick of the frame.
package unnamed;

public class auc {
    public float c;
}
