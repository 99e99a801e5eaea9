package com.ak.torch.shell.base;

/**
 * The ad space that a loader is for.
 */
public class TorchAdSpace {
}
