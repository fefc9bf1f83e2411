package im.zego.zegoexpress.constants;

/**
 * Stand-in for Zego Express's ZegoScenario (Zego Express is not served, and its engine is native and
 * remote): the scenario an engine is set up for.
 */
public enum ZegoScenario {
    GENERAL
}
