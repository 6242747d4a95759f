// Generated from KingScript.g4 by ANTLR 4.13.2

package kd.sdk.kingscript.lib.tsparser;

import org.antlr.v4.runtime.atn.*;
import org.antlr.v4.runtime.dfa.DFA;
import org.antlr.v4.runtime.*;
import org.antlr.v4.runtime.misc.*;
import org.antlr.v4.runtime.tree.*;
import java.util.List;
import java.util.Iterator;
import java.util.ArrayList;

@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast", "CheckReturnValue", "this-escape"})
public class KingScriptParser extends Parser {
	static { RuntimeMetaData.checkVersion("4.13.2", RuntimeMetaData.VERSION); }

	protected static final DFA[] _decisionToDFA;
	protected static final PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	public static final int
		DECLARE=1, GLOBAL=2, NAMESPACE=3, TYPE=4, ENUM=5, CLASS=6, INTERFACE=7, 
		EXTENDS=8, STATIC=9, READONLY=10, EXPORT=11, REFERENCE=12, TYPES=13, TRIPLE_SLASH=14, 
		ARROW=15, ELLIPSIS=16, QUESTION=17, DQUOTE=18, LT=19, GT=20, ASSIGN=21, 
		SLASH=22, LBRACE=23, RBRACE=24, LPAREN=25, RPAREN=26, LBRACKET=27, RBRACKET=28, 
		SEMI=29, COMMA=30, DOT=31, COLON=32, BIT_OR=33, BIT_AND=34, MINUS=35, 
		AT=36, NUMBER=37, STRING_LITERAL=38, IDENTIFIER=39, COMMENT=40, LINE_COMMENT=41, 
		WS=42;
	public static final int
		RULE_keywordList = 0, RULE_startRule = 1, RULE_statement = 2, RULE_statementList = 3, 
		RULE_exportDeclaration = 4, RULE_referenceDirective = 5, RULE_referenceName = 6, 
		RULE_declareGlobalBlock = 7, RULE_namespaceBlock = 8, RULE_namespaceName = 9, 
		RULE_typeDeclaration = 10, RULE_typeDeclarationName = 11, RULE_typeExpression = 12, 
		RULE_enumDeclaration = 13, RULE_enumDeclarationName = 14, RULE_enumExpression = 15, 
		RULE_classBlock = 16, RULE_classBlockName = 17, RULE_classBlockExtends = 18, 
		RULE_interfaceBlock = 19, RULE_interfaceBlockMember = 20, RULE_interfaceBlockExtends = 21, 
		RULE_interfaceBlockName = 22, RULE_methodDeclaration = 23, RULE_methodDeclarationName = 24, 
		RULE_fieldDeclaration = 25, RULE_fieldDeclarationName = 26, RULE_paramListDeclaration = 27, 
		RULE_paramDeclaration = 28, RULE_paramOneDeclaration = 29, RULE_paramFunctionDeclaration = 30, 
		RULE_paramFunctionBody = 31, RULE_paramFunctionDeclarationName = 32, RULE_returnDeclaration = 33, 
		RULE_classTypeObject = 34;
	private static String[] makeRuleNames() {
		return new String[] {
			"keywordList", "startRule", "statement", "statementList", "exportDeclaration", 
			"referenceDirective", "referenceName", "declareGlobalBlock", "namespaceBlock", 
			"namespaceName", "typeDeclaration", "typeDeclarationName", "typeExpression", 
			"enumDeclaration", "enumDeclarationName", "enumExpression", "classBlock", 
			"classBlockName", "classBlockExtends", "interfaceBlock", "interfaceBlockMember", 
			"interfaceBlockExtends", "interfaceBlockName", "methodDeclaration", "methodDeclarationName", 
			"fieldDeclaration", "fieldDeclarationName", "paramListDeclaration", "paramDeclaration", 
			"paramOneDeclaration", "paramFunctionDeclaration", "paramFunctionBody", 
			"paramFunctionDeclarationName", "returnDeclaration", "classTypeObject"
		};
	}
	public static final String[] ruleNames = makeRuleNames();

	private static String[] makeLiteralNames() {
		return new String[] {
			null, "'declare'", "'global'", "'namespace'", "'type'", "'enum'", "'class'", 
			"'interface'", "'extends'", "'static'", "'readonly'", "'export'", "'reference'", 
			"'types'", "'///'", "'=>'", "'...'", "'?'", "'\"'", "'<'", "'>'", "'='", 
			"'/'", "'{'", "'}'", "'('", "')'", "'['", "']'", "';'", "','", "'.'", 
			"':'", "'|'", "'&'", "'-'", "'@'"
		};
	}
	private static final String[] _LITERAL_NAMES = makeLiteralNames();
	private static String[] makeSymbolicNames() {
		return new String[] {
			null, "DECLARE", "GLOBAL", "NAMESPACE", "TYPE", "ENUM", "CLASS", "INTERFACE", 
			"EXTENDS", "STATIC", "READONLY", "EXPORT", "REFERENCE", "TYPES", "TRIPLE_SLASH", 
			"ARROW", "ELLIPSIS", "QUESTION", "DQUOTE", "LT", "GT", "ASSIGN", "SLASH", 
			"LBRACE", "RBRACE", "LPAREN", "RPAREN", "LBRACKET", "RBRACKET", "SEMI", 
			"COMMA", "DOT", "COLON", "BIT_OR", "BIT_AND", "MINUS", "AT", "NUMBER", 
			"STRING_LITERAL", "IDENTIFIER", "COMMENT", "LINE_COMMENT", "WS"
		};
	}
	private static final String[] _SYMBOLIC_NAMES = makeSymbolicNames();
	public static final Vocabulary VOCABULARY = new VocabularyImpl(_LITERAL_NAMES, _SYMBOLIC_NAMES);

	/**
	 * @deprecated Use {@link #VOCABULARY} instead.
	 */
	@Deprecated
	public static final String[] tokenNames;
	static {
		tokenNames = new String[_SYMBOLIC_NAMES.length];
		for (int i = 0; i < tokenNames.length; i++) {
			tokenNames[i] = VOCABULARY.getLiteralName(i);
			if (tokenNames[i] == null) {
				tokenNames[i] = VOCABULARY.getSymbolicName(i);
			}

			if (tokenNames[i] == null) {
				tokenNames[i] = "<INVALID>";
			}
		}
	}

	@Override
	@Deprecated
	public String[] getTokenNames() {
		return tokenNames;
	}

	@Override

	public Vocabulary getVocabulary() {
		return VOCABULARY;
	}

	@Override
	public String getGrammarFileName() { return "KingScript.g4"; }

	@Override
	public String[] getRuleNames() { return ruleNames; }

	@Override
	public String getSerializedATN() { return _serializedATN; }

	@Override
	public ATN getATN() { return _ATN; }

	public KingScriptParser(TokenStream input) {
		super(input);
		_interp = new ParserATNSimulator(this,_ATN,_decisionToDFA,_sharedContextCache);
	}

	@SuppressWarnings("CheckReturnValue")
	public static class KeywordListContext extends ParserRuleContext {
		public TerminalNode DECLARE() { return getToken(KingScriptParser.DECLARE, 0); }
		public TerminalNode GLOBAL() { return getToken(KingScriptParser.GLOBAL, 0); }
		public TerminalNode NAMESPACE() { return getToken(KingScriptParser.NAMESPACE, 0); }
		public TerminalNode TYPE() { return getToken(KingScriptParser.TYPE, 0); }
		public TerminalNode ENUM() { return getToken(KingScriptParser.ENUM, 0); }
		public TerminalNode CLASS() { return getToken(KingScriptParser.CLASS, 0); }
		public TerminalNode INTERFACE() { return getToken(KingScriptParser.INTERFACE, 0); }
		public TerminalNode EXTENDS() { return getToken(KingScriptParser.EXTENDS, 0); }
		public TerminalNode STATIC() { return getToken(KingScriptParser.STATIC, 0); }
		public TerminalNode READONLY() { return getToken(KingScriptParser.READONLY, 0); }
		public TerminalNode EXPORT() { return getToken(KingScriptParser.EXPORT, 0); }
		public TerminalNode REFERENCE() { return getToken(KingScriptParser.REFERENCE, 0); }
		public TerminalNode TYPES() { return getToken(KingScriptParser.TYPES, 0); }
		public KeywordListContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_keywordList; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterKeywordList(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitKeywordList(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitKeywordList(this);
			else return visitor.visitChildren(this);
		}
	}

	public final KeywordListContext keywordList() throws RecognitionException {
		KeywordListContext _localctx = new KeywordListContext(_ctx, getState());
		enterRule(_localctx, 0, RULE_keywordList);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(70);
			_la = _input.LA(1);
			if ( !((((_la) & ~0x3f) == 0 && ((1L << _la) & 16382L) != 0)) ) {
			_errHandler.recoverInline(this);
			}
			else {
				if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
				_errHandler.reportMatch(this);
				consume();
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class StartRuleContext extends ParserRuleContext {
		public TerminalNode EOF() { return getToken(KingScriptParser.EOF, 0); }
		public StatementListContext statementList() {
			return getRuleContext(StatementListContext.class,0);
		}
		public StartRuleContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_startRule; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterStartRule(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitStartRule(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitStartRule(this);
			else return visitor.visitChildren(this);
		}
	}

	public final StartRuleContext startRule() throws RecognitionException {
		StartRuleContext _localctx = new StartRuleContext(_ctx, getState());
		enterRule(_localctx, 2, RULE_startRule);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(73);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if ((((_la) & ~0x3f) == 0 && ((1L << _la) & 1099511646458L) != 0)) {
				{
				setState(72);
				statementList();
				}
			}

			setState(75);
			match(EOF);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class StatementContext extends ParserRuleContext {
		public ReferenceDirectiveContext referenceDirective() {
			return getRuleContext(ReferenceDirectiveContext.class,0);
		}
		public DeclareGlobalBlockContext declareGlobalBlock() {
			return getRuleContext(DeclareGlobalBlockContext.class,0);
		}
		public NamespaceBlockContext namespaceBlock() {
			return getRuleContext(NamespaceBlockContext.class,0);
		}
		public TypeDeclarationContext typeDeclaration() {
			return getRuleContext(TypeDeclarationContext.class,0);
		}
		public EnumDeclarationContext enumDeclaration() {
			return getRuleContext(EnumDeclarationContext.class,0);
		}
		public ClassBlockContext classBlock() {
			return getRuleContext(ClassBlockContext.class,0);
		}
		public InterfaceBlockContext interfaceBlock() {
			return getRuleContext(InterfaceBlockContext.class,0);
		}
		public ExportDeclarationContext exportDeclaration() {
			return getRuleContext(ExportDeclarationContext.class,0);
		}
		public TerminalNode COMMENT() { return getToken(KingScriptParser.COMMENT, 0); }
		public StatementContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_statement; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterStatement(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitStatement(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitStatement(this);
			else return visitor.visitChildren(this);
		}
	}

	public final StatementContext statement() throws RecognitionException {
		StatementContext _localctx = new StatementContext(_ctx, getState());
		enterRule(_localctx, 4, RULE_statement);
		try {
			setState(86);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case TRIPLE_SLASH:
				enterOuterAlt(_localctx, 1);
				{
				setState(77);
				referenceDirective();
				}
				break;
			case DECLARE:
				enterOuterAlt(_localctx, 2);
				{
				setState(78);
				declareGlobalBlock();
				}
				break;
			case NAMESPACE:
				enterOuterAlt(_localctx, 3);
				{
				setState(79);
				namespaceBlock();
				}
				break;
			case TYPE:
				enterOuterAlt(_localctx, 4);
				{
				setState(80);
				typeDeclaration();
				}
				break;
			case ENUM:
				enterOuterAlt(_localctx, 5);
				{
				setState(81);
				enumDeclaration();
				}
				break;
			case CLASS:
				enterOuterAlt(_localctx, 6);
				{
				setState(82);
				classBlock();
				}
				break;
			case INTERFACE:
				enterOuterAlt(_localctx, 7);
				{
				setState(83);
				interfaceBlock();
				}
				break;
			case EXPORT:
				enterOuterAlt(_localctx, 8);
				{
				setState(84);
				exportDeclaration();
				}
				break;
			case COMMENT:
				enterOuterAlt(_localctx, 9);
				{
				setState(85);
				match(COMMENT);
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class StatementListContext extends ParserRuleContext {
		public List<StatementContext> statement() {
			return getRuleContexts(StatementContext.class);
		}
		public StatementContext statement(int i) {
			return getRuleContext(StatementContext.class,i);
		}
		public StatementListContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_statementList; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterStatementList(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitStatementList(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitStatementList(this);
			else return visitor.visitChildren(this);
		}
	}

	public final StatementListContext statementList() throws RecognitionException {
		StatementListContext _localctx = new StatementListContext(_ctx, getState());
		enterRule(_localctx, 6, RULE_statementList);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(89); 
			_errHandler.sync(this);
			_la = _input.LA(1);
			do {
				{
				{
				setState(88);
				statement();
				}
				}
				setState(91); 
				_errHandler.sync(this);
				_la = _input.LA(1);
			} while ( (((_la) & ~0x3f) == 0 && ((1L << _la) & 1099511646458L) != 0) );
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ExportDeclarationContext extends ParserRuleContext {
		public TerminalNode EXPORT() { return getToken(KingScriptParser.EXPORT, 0); }
		public TerminalNode LBRACE() { return getToken(KingScriptParser.LBRACE, 0); }
		public TerminalNode RBRACE() { return getToken(KingScriptParser.RBRACE, 0); }
		public TerminalNode SEMI() { return getToken(KingScriptParser.SEMI, 0); }
		public List<TerminalNode> IDENTIFIER() { return getTokens(KingScriptParser.IDENTIFIER); }
		public TerminalNode IDENTIFIER(int i) {
			return getToken(KingScriptParser.IDENTIFIER, i);
		}
		public List<KeywordListContext> keywordList() {
			return getRuleContexts(KeywordListContext.class);
		}
		public KeywordListContext keywordList(int i) {
			return getRuleContext(KeywordListContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(KingScriptParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(KingScriptParser.COMMA, i);
		}
		public ExportDeclarationContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_exportDeclaration; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterExportDeclaration(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitExportDeclaration(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitExportDeclaration(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ExportDeclarationContext exportDeclaration() throws RecognitionException {
		ExportDeclarationContext _localctx = new ExportDeclarationContext(_ctx, getState());
		enterRule(_localctx, 8, RULE_exportDeclaration);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(93);
			match(EXPORT);
			setState(94);
			match(LBRACE);
			setState(109);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if ((((_la) & ~0x3f) == 0 && ((1L << _la) & 549755830270L) != 0)) {
				{
				setState(97);
				_errHandler.sync(this);
				switch (_input.LA(1)) {
				case IDENTIFIER:
					{
					setState(95);
					match(IDENTIFIER);
					}
					break;
				case DECLARE:
				case GLOBAL:
				case NAMESPACE:
				case TYPE:
				case ENUM:
				case CLASS:
				case INTERFACE:
				case EXTENDS:
				case STATIC:
				case READONLY:
				case EXPORT:
				case REFERENCE:
				case TYPES:
					{
					setState(96);
					keywordList();
					}
					break;
				default:
					throw new NoViableAltException(this);
				}
				setState(106);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==COMMA) {
					{
					{
					setState(99);
					match(COMMA);
					setState(102);
					_errHandler.sync(this);
					switch (_input.LA(1)) {
					case IDENTIFIER:
						{
						setState(100);
						match(IDENTIFIER);
						}
						break;
					case DECLARE:
					case GLOBAL:
					case NAMESPACE:
					case TYPE:
					case ENUM:
					case CLASS:
					case INTERFACE:
					case EXTENDS:
					case STATIC:
					case READONLY:
					case EXPORT:
					case REFERENCE:
					case TYPES:
						{
						setState(101);
						keywordList();
						}
						break;
					default:
						throw new NoViableAltException(this);
					}
					}
					}
					setState(108);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				}
			}

			setState(111);
			match(RBRACE);
			setState(113);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==SEMI) {
				{
				setState(112);
				match(SEMI);
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ReferenceDirectiveContext extends ParserRuleContext {
		public TerminalNode TRIPLE_SLASH() { return getToken(KingScriptParser.TRIPLE_SLASH, 0); }
		public TerminalNode LT() { return getToken(KingScriptParser.LT, 0); }
		public TerminalNode REFERENCE() { return getToken(KingScriptParser.REFERENCE, 0); }
		public TerminalNode TYPES() { return getToken(KingScriptParser.TYPES, 0); }
		public TerminalNode ASSIGN() { return getToken(KingScriptParser.ASSIGN, 0); }
		public List<TerminalNode> DQUOTE() { return getTokens(KingScriptParser.DQUOTE); }
		public TerminalNode DQUOTE(int i) {
			return getToken(KingScriptParser.DQUOTE, i);
		}
		public ReferenceNameContext referenceName() {
			return getRuleContext(ReferenceNameContext.class,0);
		}
		public TerminalNode SLASH() { return getToken(KingScriptParser.SLASH, 0); }
		public TerminalNode GT() { return getToken(KingScriptParser.GT, 0); }
		public ReferenceDirectiveContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_referenceDirective; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterReferenceDirective(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitReferenceDirective(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitReferenceDirective(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ReferenceDirectiveContext referenceDirective() throws RecognitionException {
		ReferenceDirectiveContext _localctx = new ReferenceDirectiveContext(_ctx, getState());
		enterRule(_localctx, 10, RULE_referenceDirective);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(115);
			match(TRIPLE_SLASH);
			setState(116);
			match(LT);
			setState(117);
			match(REFERENCE);
			setState(118);
			match(TYPES);
			setState(119);
			match(ASSIGN);
			setState(120);
			match(DQUOTE);
			setState(121);
			referenceName();
			setState(122);
			match(DQUOTE);
			setState(123);
			match(SLASH);
			setState(124);
			match(GT);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ReferenceNameContext extends ParserRuleContext {
		public List<TerminalNode> DQUOTE() { return getTokens(KingScriptParser.DQUOTE); }
		public TerminalNode DQUOTE(int i) {
			return getToken(KingScriptParser.DQUOTE, i);
		}
		public ReferenceNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_referenceName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterReferenceName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitReferenceName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitReferenceName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ReferenceNameContext referenceName() throws RecognitionException {
		ReferenceNameContext _localctx = new ReferenceNameContext(_ctx, getState());
		enterRule(_localctx, 12, RULE_referenceName);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(127); 
			_errHandler.sync(this);
			_la = _input.LA(1);
			do {
				{
				{
				setState(126);
				_la = _input.LA(1);
				if ( _la <= 0 || (_la==DQUOTE) ) {
				_errHandler.recoverInline(this);
				}
				else {
					if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
					_errHandler.reportMatch(this);
					consume();
				}
				}
				}
				setState(129); 
				_errHandler.sync(this);
				_la = _input.LA(1);
			} while ( (((_la) & ~0x3f) == 0 && ((1L << _la) & 8796092760062L) != 0) );
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class DeclareGlobalBlockContext extends ParserRuleContext {
		public TerminalNode DECLARE() { return getToken(KingScriptParser.DECLARE, 0); }
		public TerminalNode GLOBAL() { return getToken(KingScriptParser.GLOBAL, 0); }
		public TerminalNode LBRACE() { return getToken(KingScriptParser.LBRACE, 0); }
		public TerminalNode RBRACE() { return getToken(KingScriptParser.RBRACE, 0); }
		public StatementListContext statementList() {
			return getRuleContext(StatementListContext.class,0);
		}
		public DeclareGlobalBlockContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_declareGlobalBlock; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterDeclareGlobalBlock(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitDeclareGlobalBlock(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitDeclareGlobalBlock(this);
			else return visitor.visitChildren(this);
		}
	}

	public final DeclareGlobalBlockContext declareGlobalBlock() throws RecognitionException {
		DeclareGlobalBlockContext _localctx = new DeclareGlobalBlockContext(_ctx, getState());
		enterRule(_localctx, 14, RULE_declareGlobalBlock);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(131);
			match(DECLARE);
			setState(132);
			match(GLOBAL);
			setState(133);
			match(LBRACE);
			setState(135);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if ((((_la) & ~0x3f) == 0 && ((1L << _la) & 1099511646458L) != 0)) {
				{
				setState(134);
				statementList();
				}
			}

			setState(137);
			match(RBRACE);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class NamespaceBlockContext extends ParserRuleContext {
		public TerminalNode NAMESPACE() { return getToken(KingScriptParser.NAMESPACE, 0); }
		public NamespaceNameContext namespaceName() {
			return getRuleContext(NamespaceNameContext.class,0);
		}
		public TerminalNode LBRACE() { return getToken(KingScriptParser.LBRACE, 0); }
		public TerminalNode RBRACE() { return getToken(KingScriptParser.RBRACE, 0); }
		public StatementListContext statementList() {
			return getRuleContext(StatementListContext.class,0);
		}
		public NamespaceBlockContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_namespaceBlock; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterNamespaceBlock(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitNamespaceBlock(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitNamespaceBlock(this);
			else return visitor.visitChildren(this);
		}
	}

	public final NamespaceBlockContext namespaceBlock() throws RecognitionException {
		NamespaceBlockContext _localctx = new NamespaceBlockContext(_ctx, getState());
		enterRule(_localctx, 16, RULE_namespaceBlock);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(139);
			match(NAMESPACE);
			setState(140);
			namespaceName();
			setState(141);
			match(LBRACE);
			setState(143);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if ((((_la) & ~0x3f) == 0 && ((1L << _la) & 1099511646458L) != 0)) {
				{
				setState(142);
				statementList();
				}
			}

			setState(145);
			match(RBRACE);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class NamespaceNameContext extends ParserRuleContext {
		public List<TerminalNode> IDENTIFIER() { return getTokens(KingScriptParser.IDENTIFIER); }
		public TerminalNode IDENTIFIER(int i) {
			return getToken(KingScriptParser.IDENTIFIER, i);
		}
		public List<KeywordListContext> keywordList() {
			return getRuleContexts(KeywordListContext.class);
		}
		public KeywordListContext keywordList(int i) {
			return getRuleContext(KeywordListContext.class,i);
		}
		public List<TerminalNode> DOT() { return getTokens(KingScriptParser.DOT); }
		public TerminalNode DOT(int i) {
			return getToken(KingScriptParser.DOT, i);
		}
		public NamespaceNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_namespaceName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterNamespaceName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitNamespaceName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitNamespaceName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final NamespaceNameContext namespaceName() throws RecognitionException {
		NamespaceNameContext _localctx = new NamespaceNameContext(_ctx, getState());
		enterRule(_localctx, 18, RULE_namespaceName);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(149);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case IDENTIFIER:
				{
				setState(147);
				match(IDENTIFIER);
				}
				break;
			case DECLARE:
			case GLOBAL:
			case NAMESPACE:
			case TYPE:
			case ENUM:
			case CLASS:
			case INTERFACE:
			case EXTENDS:
			case STATIC:
			case READONLY:
			case EXPORT:
			case REFERENCE:
			case TYPES:
				{
				setState(148);
				keywordList();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
			setState(158);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==DOT) {
				{
				{
				setState(151);
				match(DOT);
				setState(154);
				_errHandler.sync(this);
				switch (_input.LA(1)) {
				case IDENTIFIER:
					{
					setState(152);
					match(IDENTIFIER);
					}
					break;
				case DECLARE:
				case GLOBAL:
				case NAMESPACE:
				case TYPE:
				case ENUM:
				case CLASS:
				case INTERFACE:
				case EXTENDS:
				case STATIC:
				case READONLY:
				case EXPORT:
				case REFERENCE:
				case TYPES:
					{
					setState(153);
					keywordList();
					}
					break;
				default:
					throw new NoViableAltException(this);
				}
				}
				}
				setState(160);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TypeDeclarationContext extends ParserRuleContext {
		public TerminalNode TYPE() { return getToken(KingScriptParser.TYPE, 0); }
		public TypeDeclarationNameContext typeDeclarationName() {
			return getRuleContext(TypeDeclarationNameContext.class,0);
		}
		public TerminalNode ASSIGN() { return getToken(KingScriptParser.ASSIGN, 0); }
		public TypeExpressionContext typeExpression() {
			return getRuleContext(TypeExpressionContext.class,0);
		}
		public TerminalNode SEMI() { return getToken(KingScriptParser.SEMI, 0); }
		public TypeDeclarationContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_typeDeclaration; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterTypeDeclaration(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitTypeDeclaration(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitTypeDeclaration(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TypeDeclarationContext typeDeclaration() throws RecognitionException {
		TypeDeclarationContext _localctx = new TypeDeclarationContext(_ctx, getState());
		enterRule(_localctx, 20, RULE_typeDeclaration);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(161);
			match(TYPE);
			setState(162);
			typeDeclarationName();
			setState(163);
			match(ASSIGN);
			setState(164);
			typeExpression();
			setState(165);
			match(SEMI);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TypeDeclarationNameContext extends ParserRuleContext {
		public TerminalNode IDENTIFIER() { return getToken(KingScriptParser.IDENTIFIER, 0); }
		public KeywordListContext keywordList() {
			return getRuleContext(KeywordListContext.class,0);
		}
		public TerminalNode LT() { return getToken(KingScriptParser.LT, 0); }
		public List<ClassTypeObjectContext> classTypeObject() {
			return getRuleContexts(ClassTypeObjectContext.class);
		}
		public ClassTypeObjectContext classTypeObject(int i) {
			return getRuleContext(ClassTypeObjectContext.class,i);
		}
		public TerminalNode GT() { return getToken(KingScriptParser.GT, 0); }
		public List<TerminalNode> COMMA() { return getTokens(KingScriptParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(KingScriptParser.COMMA, i);
		}
		public TypeDeclarationNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_typeDeclarationName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterTypeDeclarationName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitTypeDeclarationName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitTypeDeclarationName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TypeDeclarationNameContext typeDeclarationName() throws RecognitionException {
		TypeDeclarationNameContext _localctx = new TypeDeclarationNameContext(_ctx, getState());
		enterRule(_localctx, 22, RULE_typeDeclarationName);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(169);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case IDENTIFIER:
				{
				setState(167);
				match(IDENTIFIER);
				}
				break;
			case DECLARE:
			case GLOBAL:
			case NAMESPACE:
			case TYPE:
			case ENUM:
			case CLASS:
			case INTERFACE:
			case EXTENDS:
			case STATIC:
			case READONLY:
			case EXPORT:
			case REFERENCE:
			case TYPES:
				{
				setState(168);
				keywordList();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
			setState(182);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==LT) {
				{
				setState(171);
				match(LT);
				setState(172);
				classTypeObject(0);
				setState(177);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==COMMA) {
					{
					{
					setState(173);
					match(COMMA);
					setState(174);
					classTypeObject(0);
					}
					}
					setState(179);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(180);
				match(GT);
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class TypeExpressionContext extends ParserRuleContext {
		public ClassTypeObjectContext classTypeObject() {
			return getRuleContext(ClassTypeObjectContext.class,0);
		}
		public ParamFunctionBodyContext paramFunctionBody() {
			return getRuleContext(ParamFunctionBodyContext.class,0);
		}
		public TypeExpressionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_typeExpression; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterTypeExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitTypeExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitTypeExpression(this);
			else return visitor.visitChildren(this);
		}
	}

	public final TypeExpressionContext typeExpression() throws RecognitionException {
		TypeExpressionContext _localctx = new TypeExpressionContext(_ctx, getState());
		enterRule(_localctx, 24, RULE_typeExpression);
		try {
			setState(186);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,17,_ctx) ) {
			case 1:
				enterOuterAlt(_localctx, 1);
				{
				setState(184);
				classTypeObject(0);
				}
				break;
			case 2:
				enterOuterAlt(_localctx, 2);
				{
				setState(185);
				paramFunctionBody();
				}
				break;
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class EnumDeclarationContext extends ParserRuleContext {
		public TerminalNode ENUM() { return getToken(KingScriptParser.ENUM, 0); }
		public EnumDeclarationNameContext enumDeclarationName() {
			return getRuleContext(EnumDeclarationNameContext.class,0);
		}
		public TerminalNode LBRACE() { return getToken(KingScriptParser.LBRACE, 0); }
		public TerminalNode RBRACE() { return getToken(KingScriptParser.RBRACE, 0); }
		public List<EnumExpressionContext> enumExpression() {
			return getRuleContexts(EnumExpressionContext.class);
		}
		public EnumExpressionContext enumExpression(int i) {
			return getRuleContext(EnumExpressionContext.class,i);
		}
		public TerminalNode COMMENT() { return getToken(KingScriptParser.COMMENT, 0); }
		public EnumDeclarationContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_enumDeclaration; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterEnumDeclaration(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitEnumDeclaration(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitEnumDeclaration(this);
			else return visitor.visitChildren(this);
		}
	}

	public final EnumDeclarationContext enumDeclaration() throws RecognitionException {
		EnumDeclarationContext _localctx = new EnumDeclarationContext(_ctx, getState());
		enterRule(_localctx, 26, RULE_enumDeclaration);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(188);
			match(ENUM);
			setState(189);
			enumDeclarationName();
			setState(190);
			match(LBRACE);
			setState(194);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,18,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(191);
					enumExpression();
					}
					} 
				}
				setState(196);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,18,_ctx);
			}
			setState(198);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==COMMENT) {
				{
				setState(197);
				match(COMMENT);
				}
			}

			setState(200);
			match(RBRACE);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class EnumDeclarationNameContext extends ParserRuleContext {
		public TerminalNode IDENTIFIER() { return getToken(KingScriptParser.IDENTIFIER, 0); }
		public KeywordListContext keywordList() {
			return getRuleContext(KeywordListContext.class,0);
		}
		public EnumDeclarationNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_enumDeclarationName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterEnumDeclarationName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitEnumDeclarationName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitEnumDeclarationName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final EnumDeclarationNameContext enumDeclarationName() throws RecognitionException {
		EnumDeclarationNameContext _localctx = new EnumDeclarationNameContext(_ctx, getState());
		enterRule(_localctx, 28, RULE_enumDeclarationName);
		try {
			setState(204);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case IDENTIFIER:
				enterOuterAlt(_localctx, 1);
				{
				setState(202);
				match(IDENTIFIER);
				}
				break;
			case DECLARE:
			case GLOBAL:
			case NAMESPACE:
			case TYPE:
			case ENUM:
			case CLASS:
			case INTERFACE:
			case EXTENDS:
			case STATIC:
			case READONLY:
			case EXPORT:
			case REFERENCE:
			case TYPES:
				enterOuterAlt(_localctx, 2);
				{
				setState(203);
				keywordList();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class EnumExpressionContext extends ParserRuleContext {
		public TerminalNode IDENTIFIER() { return getToken(KingScriptParser.IDENTIFIER, 0); }
		public KeywordListContext keywordList() {
			return getRuleContext(KeywordListContext.class,0);
		}
		public TerminalNode COMMENT() { return getToken(KingScriptParser.COMMENT, 0); }
		public TerminalNode ASSIGN() { return getToken(KingScriptParser.ASSIGN, 0); }
		public TerminalNode COMMA() { return getToken(KingScriptParser.COMMA, 0); }
		public TerminalNode NUMBER() { return getToken(KingScriptParser.NUMBER, 0); }
		public TerminalNode STRING_LITERAL() { return getToken(KingScriptParser.STRING_LITERAL, 0); }
		public List<TerminalNode> DQUOTE() { return getTokens(KingScriptParser.DQUOTE); }
		public TerminalNode DQUOTE(int i) {
			return getToken(KingScriptParser.DQUOTE, i);
		}
		public TerminalNode MINUS() { return getToken(KingScriptParser.MINUS, 0); }
		public EnumExpressionContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_enumExpression; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterEnumExpression(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitEnumExpression(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitEnumExpression(this);
			else return visitor.visitChildren(this);
		}
	}

	public final EnumExpressionContext enumExpression() throws RecognitionException {
		EnumExpressionContext _localctx = new EnumExpressionContext(_ctx, getState());
		enterRule(_localctx, 30, RULE_enumExpression);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(207);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==COMMENT) {
				{
				setState(206);
				match(COMMENT);
				}
			}

			setState(211);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case IDENTIFIER:
				{
				setState(209);
				match(IDENTIFIER);
				}
				break;
			case DECLARE:
			case GLOBAL:
			case NAMESPACE:
			case TYPE:
			case ENUM:
			case CLASS:
			case INTERFACE:
			case EXTENDS:
			case STATIC:
			case READONLY:
			case EXPORT:
			case REFERENCE:
			case TYPES:
				{
				setState(210);
				keywordList();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
			setState(229);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==ASSIGN) {
				{
				setState(213);
				match(ASSIGN);
				setState(227);
				_errHandler.sync(this);
				switch (_input.LA(1)) {
				case MINUS:
				case NUMBER:
					{
					setState(215);
					_errHandler.sync(this);
					_la = _input.LA(1);
					if (_la==MINUS) {
						{
						setState(214);
						match(MINUS);
						}
					}

					setState(217);
					match(NUMBER);
					}
					break;
				case STRING_LITERAL:
					{
					setState(218);
					match(STRING_LITERAL);
					}
					break;
				case DQUOTE:
					{
					setState(219);
					match(DQUOTE);
					setState(223);
					_errHandler.sync(this);
					_la = _input.LA(1);
					while ((((_la) & ~0x3f) == 0 && ((1L << _la) & 8796092760062L) != 0)) {
						{
						{
						setState(220);
						_la = _input.LA(1);
						if ( _la <= 0 || (_la==DQUOTE) ) {
						_errHandler.recoverInline(this);
						}
						else {
							if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
							_errHandler.reportMatch(this);
							consume();
						}
						}
						}
						setState(225);
						_errHandler.sync(this);
						_la = _input.LA(1);
					}
					setState(226);
					match(DQUOTE);
					}
					break;
				default:
					throw new NoViableAltException(this);
				}
				}
			}

			setState(232);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==COMMA) {
				{
				setState(231);
				match(COMMA);
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ClassBlockContext extends ParserRuleContext {
		public TerminalNode CLASS() { return getToken(KingScriptParser.CLASS, 0); }
		public ClassBlockNameContext classBlockName() {
			return getRuleContext(ClassBlockNameContext.class,0);
		}
		public TerminalNode LBRACE() { return getToken(KingScriptParser.LBRACE, 0); }
		public TerminalNode RBRACE() { return getToken(KingScriptParser.RBRACE, 0); }
		public TerminalNode EXTENDS() { return getToken(KingScriptParser.EXTENDS, 0); }
		public ClassBlockExtendsContext classBlockExtends() {
			return getRuleContext(ClassBlockExtendsContext.class,0);
		}
		public List<InterfaceBlockMemberContext> interfaceBlockMember() {
			return getRuleContexts(InterfaceBlockMemberContext.class);
		}
		public InterfaceBlockMemberContext interfaceBlockMember(int i) {
			return getRuleContext(InterfaceBlockMemberContext.class,i);
		}
		public TerminalNode COMMENT() { return getToken(KingScriptParser.COMMENT, 0); }
		public ClassBlockContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_classBlock; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterClassBlock(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitClassBlock(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitClassBlock(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ClassBlockContext classBlock() throws RecognitionException {
		ClassBlockContext _localctx = new ClassBlockContext(_ctx, getState());
		enterRule(_localctx, 32, RULE_classBlock);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(234);
			match(CLASS);
			setState(235);
			classBlockName();
			setState(238);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==EXTENDS) {
				{
				setState(236);
				match(EXTENDS);
				setState(237);
				classBlockExtends();
				}
			}

			setState(240);
			match(LBRACE);
			setState(244);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,29,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(241);
					interfaceBlockMember();
					}
					} 
				}
				setState(246);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,29,_ctx);
			}
			setState(248);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==COMMENT) {
				{
				setState(247);
				match(COMMENT);
				}
			}

			setState(250);
			match(RBRACE);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ClassBlockNameContext extends ParserRuleContext {
		public TerminalNode IDENTIFIER() { return getToken(KingScriptParser.IDENTIFIER, 0); }
		public KeywordListContext keywordList() {
			return getRuleContext(KeywordListContext.class,0);
		}
		public TerminalNode LT() { return getToken(KingScriptParser.LT, 0); }
		public List<ClassTypeObjectContext> classTypeObject() {
			return getRuleContexts(ClassTypeObjectContext.class);
		}
		public ClassTypeObjectContext classTypeObject(int i) {
			return getRuleContext(ClassTypeObjectContext.class,i);
		}
		public TerminalNode GT() { return getToken(KingScriptParser.GT, 0); }
		public List<TerminalNode> COMMA() { return getTokens(KingScriptParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(KingScriptParser.COMMA, i);
		}
		public ClassBlockNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_classBlockName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterClassBlockName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitClassBlockName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitClassBlockName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ClassBlockNameContext classBlockName() throws RecognitionException {
		ClassBlockNameContext _localctx = new ClassBlockNameContext(_ctx, getState());
		enterRule(_localctx, 34, RULE_classBlockName);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(254);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case IDENTIFIER:
				{
				setState(252);
				match(IDENTIFIER);
				}
				break;
			case DECLARE:
			case GLOBAL:
			case NAMESPACE:
			case TYPE:
			case ENUM:
			case CLASS:
			case INTERFACE:
			case EXTENDS:
			case STATIC:
			case READONLY:
			case EXPORT:
			case REFERENCE:
			case TYPES:
				{
				setState(253);
				keywordList();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
			setState(267);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==LT) {
				{
				setState(256);
				match(LT);
				setState(257);
				classTypeObject(0);
				setState(262);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==COMMA) {
					{
					{
					setState(258);
					match(COMMA);
					setState(259);
					classTypeObject(0);
					}
					}
					setState(264);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(265);
				match(GT);
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ClassBlockExtendsContext extends ParserRuleContext {
		public ClassTypeObjectContext classTypeObject() {
			return getRuleContext(ClassTypeObjectContext.class,0);
		}
		public ClassBlockExtendsContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_classBlockExtends; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterClassBlockExtends(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitClassBlockExtends(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitClassBlockExtends(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ClassBlockExtendsContext classBlockExtends() throws RecognitionException {
		ClassBlockExtendsContext _localctx = new ClassBlockExtendsContext(_ctx, getState());
		enterRule(_localctx, 36, RULE_classBlockExtends);
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(269);
			classTypeObject(0);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class InterfaceBlockContext extends ParserRuleContext {
		public TerminalNode INTERFACE() { return getToken(KingScriptParser.INTERFACE, 0); }
		public InterfaceBlockNameContext interfaceBlockName() {
			return getRuleContext(InterfaceBlockNameContext.class,0);
		}
		public TerminalNode LBRACE() { return getToken(KingScriptParser.LBRACE, 0); }
		public TerminalNode RBRACE() { return getToken(KingScriptParser.RBRACE, 0); }
		public TerminalNode EXTENDS() { return getToken(KingScriptParser.EXTENDS, 0); }
		public InterfaceBlockExtendsContext interfaceBlockExtends() {
			return getRuleContext(InterfaceBlockExtendsContext.class,0);
		}
		public List<InterfaceBlockMemberContext> interfaceBlockMember() {
			return getRuleContexts(InterfaceBlockMemberContext.class);
		}
		public InterfaceBlockMemberContext interfaceBlockMember(int i) {
			return getRuleContext(InterfaceBlockMemberContext.class,i);
		}
		public TerminalNode COMMENT() { return getToken(KingScriptParser.COMMENT, 0); }
		public InterfaceBlockContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_interfaceBlock; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterInterfaceBlock(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitInterfaceBlock(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitInterfaceBlock(this);
			else return visitor.visitChildren(this);
		}
	}

	public final InterfaceBlockContext interfaceBlock() throws RecognitionException {
		InterfaceBlockContext _localctx = new InterfaceBlockContext(_ctx, getState());
		enterRule(_localctx, 38, RULE_interfaceBlock);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(271);
			match(INTERFACE);
			setState(272);
			interfaceBlockName();
			setState(275);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==EXTENDS) {
				{
				setState(273);
				match(EXTENDS);
				setState(274);
				interfaceBlockExtends();
				}
			}

			setState(277);
			match(LBRACE);
			setState(281);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,35,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(278);
					interfaceBlockMember();
					}
					} 
				}
				setState(283);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,35,_ctx);
			}
			setState(285);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==COMMENT) {
				{
				setState(284);
				match(COMMENT);
				}
			}

			setState(287);
			match(RBRACE);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class InterfaceBlockMemberContext extends ParserRuleContext {
		public MethodDeclarationContext methodDeclaration() {
			return getRuleContext(MethodDeclarationContext.class,0);
		}
		public FieldDeclarationContext fieldDeclaration() {
			return getRuleContext(FieldDeclarationContext.class,0);
		}
		public InterfaceBlockMemberContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_interfaceBlockMember; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterInterfaceBlockMember(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitInterfaceBlockMember(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitInterfaceBlockMember(this);
			else return visitor.visitChildren(this);
		}
	}

	public final InterfaceBlockMemberContext interfaceBlockMember() throws RecognitionException {
		InterfaceBlockMemberContext _localctx = new InterfaceBlockMemberContext(_ctx, getState());
		enterRule(_localctx, 40, RULE_interfaceBlockMember);
		try {
			setState(291);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,37,_ctx) ) {
			case 1:
				enterOuterAlt(_localctx, 1);
				{
				setState(289);
				methodDeclaration();
				}
				break;
			case 2:
				enterOuterAlt(_localctx, 2);
				{
				setState(290);
				fieldDeclaration();
				}
				break;
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class InterfaceBlockExtendsContext extends ParserRuleContext {
		public List<ClassTypeObjectContext> classTypeObject() {
			return getRuleContexts(ClassTypeObjectContext.class);
		}
		public ClassTypeObjectContext classTypeObject(int i) {
			return getRuleContext(ClassTypeObjectContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(KingScriptParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(KingScriptParser.COMMA, i);
		}
		public InterfaceBlockExtendsContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_interfaceBlockExtends; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterInterfaceBlockExtends(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitInterfaceBlockExtends(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitInterfaceBlockExtends(this);
			else return visitor.visitChildren(this);
		}
	}

	public final InterfaceBlockExtendsContext interfaceBlockExtends() throws RecognitionException {
		InterfaceBlockExtendsContext _localctx = new InterfaceBlockExtendsContext(_ctx, getState());
		enterRule(_localctx, 42, RULE_interfaceBlockExtends);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(293);
			classTypeObject(0);
			setState(298);
			_errHandler.sync(this);
			_la = _input.LA(1);
			while (_la==COMMA) {
				{
				{
				setState(294);
				match(COMMA);
				setState(295);
				classTypeObject(0);
				}
				}
				setState(300);
				_errHandler.sync(this);
				_la = _input.LA(1);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class InterfaceBlockNameContext extends ParserRuleContext {
		public TerminalNode IDENTIFIER() { return getToken(KingScriptParser.IDENTIFIER, 0); }
		public KeywordListContext keywordList() {
			return getRuleContext(KeywordListContext.class,0);
		}
		public TerminalNode LT() { return getToken(KingScriptParser.LT, 0); }
		public List<ClassTypeObjectContext> classTypeObject() {
			return getRuleContexts(ClassTypeObjectContext.class);
		}
		public ClassTypeObjectContext classTypeObject(int i) {
			return getRuleContext(ClassTypeObjectContext.class,i);
		}
		public TerminalNode GT() { return getToken(KingScriptParser.GT, 0); }
		public List<TerminalNode> COMMA() { return getTokens(KingScriptParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(KingScriptParser.COMMA, i);
		}
		public InterfaceBlockNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_interfaceBlockName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterInterfaceBlockName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitInterfaceBlockName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitInterfaceBlockName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final InterfaceBlockNameContext interfaceBlockName() throws RecognitionException {
		InterfaceBlockNameContext _localctx = new InterfaceBlockNameContext(_ctx, getState());
		enterRule(_localctx, 44, RULE_interfaceBlockName);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(303);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case IDENTIFIER:
				{
				setState(301);
				match(IDENTIFIER);
				}
				break;
			case DECLARE:
			case GLOBAL:
			case NAMESPACE:
			case TYPE:
			case ENUM:
			case CLASS:
			case INTERFACE:
			case EXTENDS:
			case STATIC:
			case READONLY:
			case EXPORT:
			case REFERENCE:
			case TYPES:
				{
				setState(302);
				keywordList();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
			setState(316);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==LT) {
				{
				setState(305);
				match(LT);
				setState(306);
				classTypeObject(0);
				setState(311);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==COMMA) {
					{
					{
					setState(307);
					match(COMMA);
					setState(308);
					classTypeObject(0);
					}
					}
					setState(313);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(314);
				match(GT);
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class MethodDeclarationContext extends ParserRuleContext {
		public MethodDeclarationNameContext methodDeclarationName() {
			return getRuleContext(MethodDeclarationNameContext.class,0);
		}
		public TerminalNode LPAREN() { return getToken(KingScriptParser.LPAREN, 0); }
		public TerminalNode RPAREN() { return getToken(KingScriptParser.RPAREN, 0); }
		public TerminalNode SEMI() { return getToken(KingScriptParser.SEMI, 0); }
		public TerminalNode COMMENT() { return getToken(KingScriptParser.COMMENT, 0); }
		public TerminalNode STATIC() { return getToken(KingScriptParser.STATIC, 0); }
		public TerminalNode QUESTION() { return getToken(KingScriptParser.QUESTION, 0); }
		public ParamListDeclarationContext paramListDeclaration() {
			return getRuleContext(ParamListDeclarationContext.class,0);
		}
		public TerminalNode COLON() { return getToken(KingScriptParser.COLON, 0); }
		public ReturnDeclarationContext returnDeclaration() {
			return getRuleContext(ReturnDeclarationContext.class,0);
		}
		public MethodDeclarationContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_methodDeclaration; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterMethodDeclaration(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitMethodDeclaration(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitMethodDeclaration(this);
			else return visitor.visitChildren(this);
		}
	}

	public final MethodDeclarationContext methodDeclaration() throws RecognitionException {
		MethodDeclarationContext _localctx = new MethodDeclarationContext(_ctx, getState());
		enterRule(_localctx, 46, RULE_methodDeclaration);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(319);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==COMMENT) {
				{
				setState(318);
				match(COMMENT);
				}
			}

			setState(322);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,43,_ctx) ) {
			case 1:
				{
				setState(321);
				match(STATIC);
				}
				break;
			}
			setState(324);
			methodDeclarationName();
			setState(326);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==QUESTION) {
				{
				setState(325);
				match(QUESTION);
				}
			}

			setState(328);
			match(LPAREN);
			setState(330);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if ((((_la) & ~0x3f) == 0 && ((1L << _la) & 549755895806L) != 0)) {
				{
				setState(329);
				paramListDeclaration();
				}
			}

			setState(332);
			match(RPAREN);
			setState(335);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==COLON) {
				{
				setState(333);
				match(COLON);
				setState(334);
				returnDeclaration();
				}
			}

			setState(337);
			match(SEMI);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class MethodDeclarationNameContext extends ParserRuleContext {
		public TerminalNode IDENTIFIER() { return getToken(KingScriptParser.IDENTIFIER, 0); }
		public KeywordListContext keywordList() {
			return getRuleContext(KeywordListContext.class,0);
		}
		public TerminalNode LT() { return getToken(KingScriptParser.LT, 0); }
		public List<ClassTypeObjectContext> classTypeObject() {
			return getRuleContexts(ClassTypeObjectContext.class);
		}
		public ClassTypeObjectContext classTypeObject(int i) {
			return getRuleContext(ClassTypeObjectContext.class,i);
		}
		public TerminalNode GT() { return getToken(KingScriptParser.GT, 0); }
		public List<TerminalNode> COMMA() { return getTokens(KingScriptParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(KingScriptParser.COMMA, i);
		}
		public MethodDeclarationNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_methodDeclarationName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterMethodDeclarationName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitMethodDeclarationName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitMethodDeclarationName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final MethodDeclarationNameContext methodDeclarationName() throws RecognitionException {
		MethodDeclarationNameContext _localctx = new MethodDeclarationNameContext(_ctx, getState());
		enterRule(_localctx, 48, RULE_methodDeclarationName);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(341);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case IDENTIFIER:
				{
				setState(339);
				match(IDENTIFIER);
				}
				break;
			case DECLARE:
			case GLOBAL:
			case NAMESPACE:
			case TYPE:
			case ENUM:
			case CLASS:
			case INTERFACE:
			case EXTENDS:
			case STATIC:
			case READONLY:
			case EXPORT:
			case REFERENCE:
			case TYPES:
				{
				setState(340);
				keywordList();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
			setState(354);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==LT) {
				{
				setState(343);
				match(LT);
				setState(344);
				classTypeObject(0);
				setState(349);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while (_la==COMMA) {
					{
					{
					setState(345);
					match(COMMA);
					setState(346);
					classTypeObject(0);
					}
					}
					setState(351);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(352);
				match(GT);
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class FieldDeclarationContext extends ParserRuleContext {
		public FieldDeclarationNameContext fieldDeclarationName() {
			return getRuleContext(FieldDeclarationNameContext.class,0);
		}
		public TerminalNode COLON() { return getToken(KingScriptParser.COLON, 0); }
		public ClassTypeObjectContext classTypeObject() {
			return getRuleContext(ClassTypeObjectContext.class,0);
		}
		public TerminalNode SEMI() { return getToken(KingScriptParser.SEMI, 0); }
		public TerminalNode COMMENT() { return getToken(KingScriptParser.COMMENT, 0); }
		public TerminalNode STATIC() { return getToken(KingScriptParser.STATIC, 0); }
		public TerminalNode READONLY() { return getToken(KingScriptParser.READONLY, 0); }
		public FieldDeclarationContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_fieldDeclaration; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterFieldDeclaration(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitFieldDeclaration(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitFieldDeclaration(this);
			else return visitor.visitChildren(this);
		}
	}

	public final FieldDeclarationContext fieldDeclaration() throws RecognitionException {
		FieldDeclarationContext _localctx = new FieldDeclarationContext(_ctx, getState());
		enterRule(_localctx, 50, RULE_fieldDeclaration);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(357);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==COMMENT) {
				{
				setState(356);
				match(COMMENT);
				}
			}

			setState(360);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,51,_ctx) ) {
			case 1:
				{
				setState(359);
				match(STATIC);
				}
				break;
			}
			setState(363);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,52,_ctx) ) {
			case 1:
				{
				setState(362);
				match(READONLY);
				}
				break;
			}
			setState(365);
			fieldDeclarationName();
			setState(366);
			match(COLON);
			setState(367);
			classTypeObject(0);
			setState(368);
			match(SEMI);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class FieldDeclarationNameContext extends ParserRuleContext {
		public TerminalNode IDENTIFIER() { return getToken(KingScriptParser.IDENTIFIER, 0); }
		public KeywordListContext keywordList() {
			return getRuleContext(KeywordListContext.class,0);
		}
		public TerminalNode QUESTION() { return getToken(KingScriptParser.QUESTION, 0); }
		public FieldDeclarationNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_fieldDeclarationName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterFieldDeclarationName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitFieldDeclarationName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitFieldDeclarationName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final FieldDeclarationNameContext fieldDeclarationName() throws RecognitionException {
		FieldDeclarationNameContext _localctx = new FieldDeclarationNameContext(_ctx, getState());
		enterRule(_localctx, 52, RULE_fieldDeclarationName);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(372);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case IDENTIFIER:
				{
				setState(370);
				match(IDENTIFIER);
				}
				break;
			case DECLARE:
			case GLOBAL:
			case NAMESPACE:
			case TYPE:
			case ENUM:
			case CLASS:
			case INTERFACE:
			case EXTENDS:
			case STATIC:
			case READONLY:
			case EXPORT:
			case REFERENCE:
			case TYPES:
				{
				setState(371);
				keywordList();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
			setState(375);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==QUESTION) {
				{
				setState(374);
				match(QUESTION);
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ParamListDeclarationContext extends ParserRuleContext {
		public List<ParamDeclarationContext> paramDeclaration() {
			return getRuleContexts(ParamDeclarationContext.class);
		}
		public ParamDeclarationContext paramDeclaration(int i) {
			return getRuleContext(ParamDeclarationContext.class,i);
		}
		public List<TerminalNode> COMMA() { return getTokens(KingScriptParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(KingScriptParser.COMMA, i);
		}
		public ParamListDeclarationContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_paramListDeclaration; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterParamListDeclaration(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitParamListDeclaration(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitParamListDeclaration(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ParamListDeclarationContext paramListDeclaration() throws RecognitionException {
		ParamListDeclarationContext _localctx = new ParamListDeclarationContext(_ctx, getState());
		enterRule(_localctx, 54, RULE_paramListDeclaration);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(377);
			paramDeclaration();
			setState(382);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,55,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					{
					{
					setState(378);
					match(COMMA);
					setState(379);
					paramDeclaration();
					}
					} 
				}
				setState(384);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,55,_ctx);
			}
			setState(386);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==COMMA) {
				{
				setState(385);
				match(COMMA);
				}
			}

			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ParamDeclarationContext extends ParserRuleContext {
		public ParamFunctionDeclarationContext paramFunctionDeclaration() {
			return getRuleContext(ParamFunctionDeclarationContext.class,0);
		}
		public ParamOneDeclarationContext paramOneDeclaration() {
			return getRuleContext(ParamOneDeclarationContext.class,0);
		}
		public ParamDeclarationContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_paramDeclaration; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterParamDeclaration(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitParamDeclaration(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitParamDeclaration(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ParamDeclarationContext paramDeclaration() throws RecognitionException {
		ParamDeclarationContext _localctx = new ParamDeclarationContext(_ctx, getState());
		enterRule(_localctx, 56, RULE_paramDeclaration);
		try {
			setState(390);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,57,_ctx) ) {
			case 1:
				enterOuterAlt(_localctx, 1);
				{
				setState(388);
				paramFunctionDeclaration();
				}
				break;
			case 2:
				enterOuterAlt(_localctx, 2);
				{
				setState(389);
				paramOneDeclaration();
				}
				break;
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ParamOneDeclarationContext extends ParserRuleContext {
		public TerminalNode COLON() { return getToken(KingScriptParser.COLON, 0); }
		public ClassTypeObjectContext classTypeObject() {
			return getRuleContext(ClassTypeObjectContext.class,0);
		}
		public TerminalNode IDENTIFIER() { return getToken(KingScriptParser.IDENTIFIER, 0); }
		public KeywordListContext keywordList() {
			return getRuleContext(KeywordListContext.class,0);
		}
		public TerminalNode ELLIPSIS() { return getToken(KingScriptParser.ELLIPSIS, 0); }
		public TerminalNode QUESTION() { return getToken(KingScriptParser.QUESTION, 0); }
		public ParamOneDeclarationContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_paramOneDeclaration; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterParamOneDeclaration(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitParamOneDeclaration(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitParamOneDeclaration(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ParamOneDeclarationContext paramOneDeclaration() throws RecognitionException {
		ParamOneDeclarationContext _localctx = new ParamOneDeclarationContext(_ctx, getState());
		enterRule(_localctx, 58, RULE_paramOneDeclaration);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(393);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==ELLIPSIS) {
				{
				setState(392);
				match(ELLIPSIS);
				}
			}

			setState(397);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case IDENTIFIER:
				{
				setState(395);
				match(IDENTIFIER);
				}
				break;
			case DECLARE:
			case GLOBAL:
			case NAMESPACE:
			case TYPE:
			case ENUM:
			case CLASS:
			case INTERFACE:
			case EXTENDS:
			case STATIC:
			case READONLY:
			case EXPORT:
			case REFERENCE:
			case TYPES:
				{
				setState(396);
				keywordList();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
			setState(400);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==QUESTION) {
				{
				setState(399);
				match(QUESTION);
				}
			}

			setState(402);
			match(COLON);
			setState(403);
			classTypeObject(0);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ParamFunctionDeclarationContext extends ParserRuleContext {
		public ParamFunctionDeclarationNameContext paramFunctionDeclarationName() {
			return getRuleContext(ParamFunctionDeclarationNameContext.class,0);
		}
		public TerminalNode COLON() { return getToken(KingScriptParser.COLON, 0); }
		public ParamFunctionBodyContext paramFunctionBody() {
			return getRuleContext(ParamFunctionBodyContext.class,0);
		}
		public TerminalNode ELLIPSIS() { return getToken(KingScriptParser.ELLIPSIS, 0); }
		public TerminalNode QUESTION() { return getToken(KingScriptParser.QUESTION, 0); }
		public ParamFunctionDeclarationContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_paramFunctionDeclaration; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterParamFunctionDeclaration(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitParamFunctionDeclaration(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitParamFunctionDeclaration(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ParamFunctionDeclarationContext paramFunctionDeclaration() throws RecognitionException {
		ParamFunctionDeclarationContext _localctx = new ParamFunctionDeclarationContext(_ctx, getState());
		enterRule(_localctx, 60, RULE_paramFunctionDeclaration);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(406);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==ELLIPSIS) {
				{
				setState(405);
				match(ELLIPSIS);
				}
			}

			setState(408);
			paramFunctionDeclarationName();
			setState(410);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if (_la==QUESTION) {
				{
				setState(409);
				match(QUESTION);
				}
			}

			setState(412);
			match(COLON);
			setState(413);
			paramFunctionBody();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ParamFunctionBodyContext extends ParserRuleContext {
		public TerminalNode LPAREN() { return getToken(KingScriptParser.LPAREN, 0); }
		public TerminalNode RPAREN() { return getToken(KingScriptParser.RPAREN, 0); }
		public TerminalNode ARROW() { return getToken(KingScriptParser.ARROW, 0); }
		public ReturnDeclarationContext returnDeclaration() {
			return getRuleContext(ReturnDeclarationContext.class,0);
		}
		public ParamListDeclarationContext paramListDeclaration() {
			return getRuleContext(ParamListDeclarationContext.class,0);
		}
		public ParamFunctionBodyContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_paramFunctionBody; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterParamFunctionBody(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitParamFunctionBody(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitParamFunctionBody(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ParamFunctionBodyContext paramFunctionBody() throws RecognitionException {
		ParamFunctionBodyContext _localctx = new ParamFunctionBodyContext(_ctx, getState());
		enterRule(_localctx, 62, RULE_paramFunctionBody);
		int _la;
		try {
			enterOuterAlt(_localctx, 1);
			{
			setState(415);
			match(LPAREN);
			setState(417);
			_errHandler.sync(this);
			_la = _input.LA(1);
			if ((((_la) & ~0x3f) == 0 && ((1L << _la) & 549755895806L) != 0)) {
				{
				setState(416);
				paramListDeclaration();
				}
			}

			setState(419);
			match(RPAREN);
			setState(420);
			match(ARROW);
			setState(421);
			returnDeclaration();
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ParamFunctionDeclarationNameContext extends ParserRuleContext {
		public TerminalNode IDENTIFIER() { return getToken(KingScriptParser.IDENTIFIER, 0); }
		public KeywordListContext keywordList() {
			return getRuleContext(KeywordListContext.class,0);
		}
		public ParamFunctionDeclarationNameContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_paramFunctionDeclarationName; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterParamFunctionDeclarationName(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitParamFunctionDeclarationName(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitParamFunctionDeclarationName(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ParamFunctionDeclarationNameContext paramFunctionDeclarationName() throws RecognitionException {
		ParamFunctionDeclarationNameContext _localctx = new ParamFunctionDeclarationNameContext(_ctx, getState());
		enterRule(_localctx, 64, RULE_paramFunctionDeclarationName);
		try {
			setState(425);
			_errHandler.sync(this);
			switch (_input.LA(1)) {
			case IDENTIFIER:
				enterOuterAlt(_localctx, 1);
				{
				setState(423);
				match(IDENTIFIER);
				}
				break;
			case DECLARE:
			case GLOBAL:
			case NAMESPACE:
			case TYPE:
			case ENUM:
			case CLASS:
			case INTERFACE:
			case EXTENDS:
			case STATIC:
			case READONLY:
			case EXPORT:
			case REFERENCE:
			case TYPES:
				enterOuterAlt(_localctx, 2);
				{
				setState(424);
				keywordList();
				}
				break;
			default:
				throw new NoViableAltException(this);
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ReturnDeclarationContext extends ParserRuleContext {
		public ClassTypeObjectContext classTypeObject() {
			return getRuleContext(ClassTypeObjectContext.class,0);
		}
		public ParamFunctionBodyContext paramFunctionBody() {
			return getRuleContext(ParamFunctionBodyContext.class,0);
		}
		public ReturnDeclarationContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_returnDeclaration; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterReturnDeclaration(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitReturnDeclaration(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitReturnDeclaration(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ReturnDeclarationContext returnDeclaration() throws RecognitionException {
		ReturnDeclarationContext _localctx = new ReturnDeclarationContext(_ctx, getState());
		enterRule(_localctx, 66, RULE_returnDeclaration);
		try {
			setState(429);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,65,_ctx) ) {
			case 1:
				enterOuterAlt(_localctx, 1);
				{
				setState(427);
				classTypeObject(0);
				}
				break;
			case 2:
				enterOuterAlt(_localctx, 2);
				{
				setState(428);
				paramFunctionBody();
				}
				break;
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			exitRule();
		}
		return _localctx;
	}

	@SuppressWarnings("CheckReturnValue")
	public static class ClassTypeObjectContext extends ParserRuleContext {
		public TerminalNode LPAREN() { return getToken(KingScriptParser.LPAREN, 0); }
		public List<ClassTypeObjectContext> classTypeObject() {
			return getRuleContexts(ClassTypeObjectContext.class);
		}
		public ClassTypeObjectContext classTypeObject(int i) {
			return getRuleContext(ClassTypeObjectContext.class,i);
		}
		public TerminalNode RPAREN() { return getToken(KingScriptParser.RPAREN, 0); }
		public ParamFunctionBodyContext paramFunctionBody() {
			return getRuleContext(ParamFunctionBodyContext.class,0);
		}
		public List<TerminalNode> IDENTIFIER() { return getTokens(KingScriptParser.IDENTIFIER); }
		public TerminalNode IDENTIFIER(int i) {
			return getToken(KingScriptParser.IDENTIFIER, i);
		}
		public List<KeywordListContext> keywordList() {
			return getRuleContexts(KeywordListContext.class);
		}
		public KeywordListContext keywordList(int i) {
			return getRuleContext(KeywordListContext.class,i);
		}
		public List<TerminalNode> DOT() { return getTokens(KingScriptParser.DOT); }
		public TerminalNode DOT(int i) {
			return getToken(KingScriptParser.DOT, i);
		}
		public TerminalNode LT() { return getToken(KingScriptParser.LT, 0); }
		public TerminalNode GT() { return getToken(KingScriptParser.GT, 0); }
		public List<TerminalNode> COMMA() { return getTokens(KingScriptParser.COMMA); }
		public TerminalNode COMMA(int i) {
			return getToken(KingScriptParser.COMMA, i);
		}
		public List<TerminalNode> DQUOTE() { return getTokens(KingScriptParser.DQUOTE); }
		public TerminalNode DQUOTE(int i) {
			return getToken(KingScriptParser.DQUOTE, i);
		}
		public TerminalNode STRING_LITERAL() { return getToken(KingScriptParser.STRING_LITERAL, 0); }
		public TerminalNode NUMBER() { return getToken(KingScriptParser.NUMBER, 0); }
		public TerminalNode MINUS() { return getToken(KingScriptParser.MINUS, 0); }
		public TerminalNode BIT_AND() { return getToken(KingScriptParser.BIT_AND, 0); }
		public TerminalNode BIT_OR() { return getToken(KingScriptParser.BIT_OR, 0); }
		public TerminalNode LBRACKET() { return getToken(KingScriptParser.LBRACKET, 0); }
		public TerminalNode RBRACKET() { return getToken(KingScriptParser.RBRACKET, 0); }
		public ClassTypeObjectContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_classTypeObject; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).enterClassTypeObject(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof KingScriptListener ) ((KingScriptListener)listener).exitClassTypeObject(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof KingScriptVisitor ) return ((KingScriptVisitor<? extends T>)visitor).visitClassTypeObject(this);
			else return visitor.visitChildren(this);
		}
	}

	public final ClassTypeObjectContext classTypeObject() throws RecognitionException {
		return classTypeObject(0);
	}

	private ClassTypeObjectContext classTypeObject(int _p) throws RecognitionException {
		ParserRuleContext _parentctx = _ctx;
		int _parentState = getState();
		ClassTypeObjectContext _localctx = new ClassTypeObjectContext(_ctx, _parentState);
		ClassTypeObjectContext _prevctx = _localctx;
		int _startState = 68;
		enterRecursionRule(_localctx, 68, RULE_classTypeObject, _p);
		int _la;
		try {
			int _alt;
			enterOuterAlt(_localctx, 1);
			{
			setState(480);
			_errHandler.sync(this);
			switch ( getInterpreter().adaptivePredict(_input,73,_ctx) ) {
			case 1:
				{
				setState(432);
				match(LPAREN);
				setState(433);
				classTypeObject(0);
				setState(434);
				match(RPAREN);
				}
				break;
			case 2:
				{
				setState(436);
				match(LPAREN);
				setState(437);
				paramFunctionBody();
				setState(438);
				match(RPAREN);
				}
				break;
			case 3:
				{
				setState(442);
				_errHandler.sync(this);
				switch (_input.LA(1)) {
				case IDENTIFIER:
					{
					setState(440);
					match(IDENTIFIER);
					}
					break;
				case DECLARE:
				case GLOBAL:
				case NAMESPACE:
				case TYPE:
				case ENUM:
				case CLASS:
				case INTERFACE:
				case EXTENDS:
				case STATIC:
				case READONLY:
				case EXPORT:
				case REFERENCE:
				case TYPES:
					{
					setState(441);
					keywordList();
					}
					break;
				default:
					throw new NoViableAltException(this);
				}
				setState(451);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,68,_ctx);
				while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
					if ( _alt==1 ) {
						{
						{
						setState(444);
						match(DOT);
						setState(447);
						_errHandler.sync(this);
						switch (_input.LA(1)) {
						case IDENTIFIER:
							{
							setState(445);
							match(IDENTIFIER);
							}
							break;
						case DECLARE:
						case GLOBAL:
						case NAMESPACE:
						case TYPE:
						case ENUM:
						case CLASS:
						case INTERFACE:
						case EXTENDS:
						case STATIC:
						case READONLY:
						case EXPORT:
						case REFERENCE:
						case TYPES:
							{
							setState(446);
							keywordList();
							}
							break;
						default:
							throw new NoViableAltException(this);
						}
						}
						} 
					}
					setState(453);
					_errHandler.sync(this);
					_alt = getInterpreter().adaptivePredict(_input,68,_ctx);
				}
				setState(465);
				_errHandler.sync(this);
				switch ( getInterpreter().adaptivePredict(_input,70,_ctx) ) {
				case 1:
					{
					setState(454);
					match(LT);
					setState(455);
					classTypeObject(0);
					setState(460);
					_errHandler.sync(this);
					_la = _input.LA(1);
					while (_la==COMMA) {
						{
						{
						setState(456);
						match(COMMA);
						setState(457);
						classTypeObject(0);
						}
						}
						setState(462);
						_errHandler.sync(this);
						_la = _input.LA(1);
					}
					setState(463);
					match(GT);
					}
					break;
				}
				}
				break;
			case 4:
				{
				setState(467);
				match(DQUOTE);
				setState(471);
				_errHandler.sync(this);
				_la = _input.LA(1);
				while ((((_la) & ~0x3f) == 0 && ((1L << _la) & 8796092760062L) != 0)) {
					{
					{
					setState(468);
					_la = _input.LA(1);
					if ( _la <= 0 || (_la==DQUOTE) ) {
					_errHandler.recoverInline(this);
					}
					else {
						if ( _input.LA(1)==Token.EOF ) matchedEOF = true;
						_errHandler.reportMatch(this);
						consume();
					}
					}
					}
					setState(473);
					_errHandler.sync(this);
					_la = _input.LA(1);
				}
				setState(474);
				match(DQUOTE);
				}
				break;
			case 5:
				{
				setState(475);
				match(STRING_LITERAL);
				}
				break;
			case 6:
				{
				setState(477);
				_errHandler.sync(this);
				_la = _input.LA(1);
				if (_la==MINUS) {
					{
					setState(476);
					match(MINUS);
					}
				}

				setState(479);
				match(NUMBER);
				}
				break;
			}
			_ctx.stop = _input.LT(-1);
			setState(493);
			_errHandler.sync(this);
			_alt = getInterpreter().adaptivePredict(_input,75,_ctx);
			while ( _alt!=2 && _alt!=org.antlr.v4.runtime.atn.ATN.INVALID_ALT_NUMBER ) {
				if ( _alt==1 ) {
					if ( _parseListeners!=null ) triggerExitRuleEvent();
					_prevctx = _localctx;
					{
					setState(491);
					_errHandler.sync(this);
					switch ( getInterpreter().adaptivePredict(_input,74,_ctx) ) {
					case 1:
						{
						_localctx = new ClassTypeObjectContext(_parentctx, _parentState);
						pushNewRecursionContext(_localctx, _startState, RULE_classTypeObject);
						setState(482);
						if (!(precpred(_ctx, 8))) throw new FailedPredicateException(this, "precpred(_ctx, 8)");
						setState(483);
						match(BIT_AND);
						setState(484);
						classTypeObject(9);
						}
						break;
					case 2:
						{
						_localctx = new ClassTypeObjectContext(_parentctx, _parentState);
						pushNewRecursionContext(_localctx, _startState, RULE_classTypeObject);
						setState(485);
						if (!(precpred(_ctx, 7))) throw new FailedPredicateException(this, "precpred(_ctx, 7)");
						setState(486);
						match(BIT_OR);
						setState(487);
						classTypeObject(8);
						}
						break;
					case 3:
						{
						_localctx = new ClassTypeObjectContext(_parentctx, _parentState);
						pushNewRecursionContext(_localctx, _startState, RULE_classTypeObject);
						setState(488);
						if (!(precpred(_ctx, 9))) throw new FailedPredicateException(this, "precpred(_ctx, 9)");
						setState(489);
						match(LBRACKET);
						setState(490);
						match(RBRACKET);
						}
						break;
					}
					} 
				}
				setState(495);
				_errHandler.sync(this);
				_alt = getInterpreter().adaptivePredict(_input,75,_ctx);
			}
			}
		}
		catch (RecognitionException re) {
			_localctx.exception = re;
			_errHandler.reportError(this, re);
			_errHandler.recover(this, re);
		}
		finally {
			unrollRecursionContexts(_parentctx);
		}
		return _localctx;
	}

	public boolean sempred(RuleContext _localctx, int ruleIndex, int predIndex) {
		switch (ruleIndex) {
		case 34:
			return classTypeObject_sempred((ClassTypeObjectContext)_localctx, predIndex);
		}
		return true;
	}
	private boolean classTypeObject_sempred(ClassTypeObjectContext _localctx, int predIndex) {
		switch (predIndex) {
		case 0:
			return precpred(_ctx, 8);
		case 1:
			return precpred(_ctx, 7);
		case 2:
			return precpred(_ctx, 9);
		}
		return true;
	}

	public static final String _serializedATN =
		"\u0004\u0001*\u01f1\u0002\u0000\u0007\u0000\u0002\u0001\u0007\u0001\u0002"+
		"\u0002\u0007\u0002\u0002\u0003\u0007\u0003\u0002\u0004\u0007\u0004\u0002"+
		"\u0005\u0007\u0005\u0002\u0006\u0007\u0006\u0002\u0007\u0007\u0007\u0002"+
		"\b\u0007\b\u0002\t\u0007\t\u0002\n\u0007\n\u0002\u000b\u0007\u000b\u0002"+
		"\f\u0007\f\u0002\r\u0007\r\u0002\u000e\u0007\u000e\u0002\u000f\u0007\u000f"+
		"\u0002\u0010\u0007\u0010\u0002\u0011\u0007\u0011\u0002\u0012\u0007\u0012"+
		"\u0002\u0013\u0007\u0013\u0002\u0014\u0007\u0014\u0002\u0015\u0007\u0015"+
		"\u0002\u0016\u0007\u0016\u0002\u0017\u0007\u0017\u0002\u0018\u0007\u0018"+
		"\u0002\u0019\u0007\u0019\u0002\u001a\u0007\u001a\u0002\u001b\u0007\u001b"+
		"\u0002\u001c\u0007\u001c\u0002\u001d\u0007\u001d\u0002\u001e\u0007\u001e"+
		"\u0002\u001f\u0007\u001f\u0002 \u0007 \u0002!\u0007!\u0002\"\u0007\"\u0001"+
		"\u0000\u0001\u0000\u0001\u0001\u0003\u0001J\b\u0001\u0001\u0001\u0001"+
		"\u0001\u0001\u0002\u0001\u0002\u0001\u0002\u0001\u0002\u0001\u0002\u0001"+
		"\u0002\u0001\u0002\u0001\u0002\u0001\u0002\u0003\u0002W\b\u0002\u0001"+
		"\u0003\u0004\u0003Z\b\u0003\u000b\u0003\f\u0003[\u0001\u0004\u0001\u0004"+
		"\u0001\u0004\u0001\u0004\u0003\u0004b\b\u0004\u0001\u0004\u0001\u0004"+
		"\u0001\u0004\u0003\u0004g\b\u0004\u0005\u0004i\b\u0004\n\u0004\f\u0004"+
		"l\t\u0004\u0003\u0004n\b\u0004\u0001\u0004\u0001\u0004\u0003\u0004r\b"+
		"\u0004\u0001\u0005\u0001\u0005\u0001\u0005\u0001\u0005\u0001\u0005\u0001"+
		"\u0005\u0001\u0005\u0001\u0005\u0001\u0005\u0001\u0005\u0001\u0005\u0001"+
		"\u0006\u0004\u0006\u0080\b\u0006\u000b\u0006\f\u0006\u0081\u0001\u0007"+
		"\u0001\u0007\u0001\u0007\u0001\u0007\u0003\u0007\u0088\b\u0007\u0001\u0007"+
		"\u0001\u0007\u0001\b\u0001\b\u0001\b\u0001\b\u0003\b\u0090\b\b\u0001\b"+
		"\u0001\b\u0001\t\u0001\t\u0003\t\u0096\b\t\u0001\t\u0001\t\u0001\t\u0003"+
		"\t\u009b\b\t\u0005\t\u009d\b\t\n\t\f\t\u00a0\t\t\u0001\n\u0001\n\u0001"+
		"\n\u0001\n\u0001\n\u0001\n\u0001\u000b\u0001\u000b\u0003\u000b\u00aa\b"+
		"\u000b\u0001\u000b\u0001\u000b\u0001\u000b\u0001\u000b\u0005\u000b\u00b0"+
		"\b\u000b\n\u000b\f\u000b\u00b3\t\u000b\u0001\u000b\u0001\u000b\u0003\u000b"+
		"\u00b7\b\u000b\u0001\f\u0001\f\u0003\f\u00bb\b\f\u0001\r\u0001\r\u0001"+
		"\r\u0001\r\u0005\r\u00c1\b\r\n\r\f\r\u00c4\t\r\u0001\r\u0003\r\u00c7\b"+
		"\r\u0001\r\u0001\r\u0001\u000e\u0001\u000e\u0003\u000e\u00cd\b\u000e\u0001"+
		"\u000f\u0003\u000f\u00d0\b\u000f\u0001\u000f\u0001\u000f\u0003\u000f\u00d4"+
		"\b\u000f\u0001\u000f\u0001\u000f\u0003\u000f\u00d8\b\u000f\u0001\u000f"+
		"\u0001\u000f\u0001\u000f\u0001\u000f\u0005\u000f\u00de\b\u000f\n\u000f"+
		"\f\u000f\u00e1\t\u000f\u0001\u000f\u0003\u000f\u00e4\b\u000f\u0003\u000f"+
		"\u00e6\b\u000f\u0001\u000f\u0003\u000f\u00e9\b\u000f\u0001\u0010\u0001"+
		"\u0010\u0001\u0010\u0001\u0010\u0003\u0010\u00ef\b\u0010\u0001\u0010\u0001"+
		"\u0010\u0005\u0010\u00f3\b\u0010\n\u0010\f\u0010\u00f6\t\u0010\u0001\u0010"+
		"\u0003\u0010\u00f9\b\u0010\u0001\u0010\u0001\u0010\u0001\u0011\u0001\u0011"+
		"\u0003\u0011\u00ff\b\u0011\u0001\u0011\u0001\u0011\u0001\u0011\u0001\u0011"+
		"\u0005\u0011\u0105\b\u0011\n\u0011\f\u0011\u0108\t\u0011\u0001\u0011\u0001"+
		"\u0011\u0003\u0011\u010c\b\u0011\u0001\u0012\u0001\u0012\u0001\u0013\u0001"+
		"\u0013\u0001\u0013\u0001\u0013\u0003\u0013\u0114\b\u0013\u0001\u0013\u0001"+
		"\u0013\u0005\u0013\u0118\b\u0013\n\u0013\f\u0013\u011b\t\u0013\u0001\u0013"+
		"\u0003\u0013\u011e\b\u0013\u0001\u0013\u0001\u0013\u0001\u0014\u0001\u0014"+
		"\u0003\u0014\u0124\b\u0014\u0001\u0015\u0001\u0015\u0001\u0015\u0005\u0015"+
		"\u0129\b\u0015\n\u0015\f\u0015\u012c\t\u0015\u0001\u0016\u0001\u0016\u0003"+
		"\u0016\u0130\b\u0016\u0001\u0016\u0001\u0016\u0001\u0016\u0001\u0016\u0005"+
		"\u0016\u0136\b\u0016\n\u0016\f\u0016\u0139\t\u0016\u0001\u0016\u0001\u0016"+
		"\u0003\u0016\u013d\b\u0016\u0001\u0017\u0003\u0017\u0140\b\u0017\u0001"+
		"\u0017\u0003\u0017\u0143\b\u0017\u0001\u0017\u0001\u0017\u0003\u0017\u0147"+
		"\b\u0017\u0001\u0017\u0001\u0017\u0003\u0017\u014b\b\u0017\u0001\u0017"+
		"\u0001\u0017\u0001\u0017\u0003\u0017\u0150\b\u0017\u0001\u0017\u0001\u0017"+
		"\u0001\u0018\u0001\u0018\u0003\u0018\u0156\b\u0018\u0001\u0018\u0001\u0018"+
		"\u0001\u0018\u0001\u0018\u0005\u0018\u015c\b\u0018\n\u0018\f\u0018\u015f"+
		"\t\u0018\u0001\u0018\u0001\u0018\u0003\u0018\u0163\b\u0018\u0001\u0019"+
		"\u0003\u0019\u0166\b\u0019\u0001\u0019\u0003\u0019\u0169\b\u0019\u0001"+
		"\u0019\u0003\u0019\u016c\b\u0019\u0001\u0019\u0001\u0019\u0001\u0019\u0001"+
		"\u0019\u0001\u0019\u0001\u001a\u0001\u001a\u0003\u001a\u0175\b\u001a\u0001"+
		"\u001a\u0003\u001a\u0178\b\u001a\u0001\u001b\u0001\u001b\u0001\u001b\u0005"+
		"\u001b\u017d\b\u001b\n\u001b\f\u001b\u0180\t\u001b\u0001\u001b\u0003\u001b"+
		"\u0183\b\u001b\u0001\u001c\u0001\u001c\u0003\u001c\u0187\b\u001c\u0001"+
		"\u001d\u0003\u001d\u018a\b\u001d\u0001\u001d\u0001\u001d\u0003\u001d\u018e"+
		"\b\u001d\u0001\u001d\u0003\u001d\u0191\b\u001d\u0001\u001d\u0001\u001d"+
		"\u0001\u001d\u0001\u001e\u0003\u001e\u0197\b\u001e\u0001\u001e\u0001\u001e"+
		"\u0003\u001e\u019b\b\u001e\u0001\u001e\u0001\u001e\u0001\u001e\u0001\u001f"+
		"\u0001\u001f\u0003\u001f\u01a2\b\u001f\u0001\u001f\u0001\u001f\u0001\u001f"+
		"\u0001\u001f\u0001 \u0001 \u0003 \u01aa\b \u0001!\u0001!\u0003!\u01ae"+
		"\b!\u0001\"\u0001\"\u0001\"\u0001\"\u0001\"\u0001\"\u0001\"\u0001\"\u0001"+
		"\"\u0001\"\u0001\"\u0003\"\u01bb\b\"\u0001\"\u0001\"\u0001\"\u0003\"\u01c0"+
		"\b\"\u0005\"\u01c2\b\"\n\"\f\"\u01c5\t\"\u0001\"\u0001\"\u0001\"\u0001"+
		"\"\u0005\"\u01cb\b\"\n\"\f\"\u01ce\t\"\u0001\"\u0001\"\u0003\"\u01d2\b"+
		"\"\u0001\"\u0001\"\u0005\"\u01d6\b\"\n\"\f\"\u01d9\t\"\u0001\"\u0001\""+
		"\u0001\"\u0003\"\u01de\b\"\u0001\"\u0003\"\u01e1\b\"\u0001\"\u0001\"\u0001"+
		"\"\u0001\"\u0001\"\u0001\"\u0001\"\u0001\"\u0001\"\u0005\"\u01ec\b\"\n"+
		"\"\f\"\u01ef\t\"\u0001\"\u0000\u0001D#\u0000\u0002\u0004\u0006\b\n\f\u000e"+
		"\u0010\u0012\u0014\u0016\u0018\u001a\u001c\u001e \"$&(*,.02468:<>@BD\u0000"+
		"\u0002\u0001\u0000\u0001\r\u0001\u0000\u0012\u0012\u0226\u0000F\u0001"+
		"\u0000\u0000\u0000\u0002I\u0001\u0000\u0000\u0000\u0004V\u0001\u0000\u0000"+
		"\u0000\u0006Y\u0001\u0000\u0000\u0000\b]\u0001\u0000\u0000\u0000\ns\u0001"+
		"\u0000\u0000\u0000\f\u007f\u0001\u0000\u0000\u0000\u000e\u0083\u0001\u0000"+
		"\u0000\u0000\u0010\u008b\u0001\u0000\u0000\u0000\u0012\u0095\u0001\u0000"+
		"\u0000\u0000\u0014\u00a1\u0001\u0000\u0000\u0000\u0016\u00a9\u0001\u0000"+
		"\u0000\u0000\u0018\u00ba\u0001\u0000\u0000\u0000\u001a\u00bc\u0001\u0000"+
		"\u0000\u0000\u001c\u00cc\u0001\u0000\u0000\u0000\u001e\u00cf\u0001\u0000"+
		"\u0000\u0000 \u00ea\u0001\u0000\u0000\u0000\"\u00fe\u0001\u0000\u0000"+
		"\u0000$\u010d\u0001\u0000\u0000\u0000&\u010f\u0001\u0000\u0000\u0000("+
		"\u0123\u0001\u0000\u0000\u0000*\u0125\u0001\u0000\u0000\u0000,\u012f\u0001"+
		"\u0000\u0000\u0000.\u013f\u0001\u0000\u0000\u00000\u0155\u0001\u0000\u0000"+
		"\u00002\u0165\u0001\u0000\u0000\u00004\u0174\u0001\u0000\u0000\u00006"+
		"\u0179\u0001\u0000\u0000\u00008\u0186\u0001\u0000\u0000\u0000:\u0189\u0001"+
		"\u0000\u0000\u0000<\u0196\u0001\u0000\u0000\u0000>\u019f\u0001\u0000\u0000"+
		"\u0000@\u01a9\u0001\u0000\u0000\u0000B\u01ad\u0001\u0000\u0000\u0000D"+
		"\u01e0\u0001\u0000\u0000\u0000FG\u0007\u0000\u0000\u0000G\u0001\u0001"+
		"\u0000\u0000\u0000HJ\u0003\u0006\u0003\u0000IH\u0001\u0000\u0000\u0000"+
		"IJ\u0001\u0000\u0000\u0000JK\u0001\u0000\u0000\u0000KL\u0005\u0000\u0000"+
		"\u0001L\u0003\u0001\u0000\u0000\u0000MW\u0003\n\u0005\u0000NW\u0003\u000e"+
		"\u0007\u0000OW\u0003\u0010\b\u0000PW\u0003\u0014\n\u0000QW\u0003\u001a"+
		"\r\u0000RW\u0003 \u0010\u0000SW\u0003&\u0013\u0000TW\u0003\b\u0004\u0000"+
		"UW\u0005(\u0000\u0000VM\u0001\u0000\u0000\u0000VN\u0001\u0000\u0000\u0000"+
		"VO\u0001\u0000\u0000\u0000VP\u0001\u0000\u0000\u0000VQ\u0001\u0000\u0000"+
		"\u0000VR\u0001\u0000\u0000\u0000VS\u0001\u0000\u0000\u0000VT\u0001\u0000"+
		"\u0000\u0000VU\u0001\u0000\u0000\u0000W\u0005\u0001\u0000\u0000\u0000"+
		"XZ\u0003\u0004\u0002\u0000YX\u0001\u0000\u0000\u0000Z[\u0001\u0000\u0000"+
		"\u0000[Y\u0001\u0000\u0000\u0000[\\\u0001\u0000\u0000\u0000\\\u0007\u0001"+
		"\u0000\u0000\u0000]^\u0005\u000b\u0000\u0000^m\u0005\u0017\u0000\u0000"+
		"_b\u0005\'\u0000\u0000`b\u0003\u0000\u0000\u0000a_\u0001\u0000\u0000\u0000"+
		"a`\u0001\u0000\u0000\u0000bj\u0001\u0000\u0000\u0000cf\u0005\u001e\u0000"+
		"\u0000dg\u0005\'\u0000\u0000eg\u0003\u0000\u0000\u0000fd\u0001\u0000\u0000"+
		"\u0000fe\u0001\u0000\u0000\u0000gi\u0001\u0000\u0000\u0000hc\u0001\u0000"+
		"\u0000\u0000il\u0001\u0000\u0000\u0000jh\u0001\u0000\u0000\u0000jk\u0001"+
		"\u0000\u0000\u0000kn\u0001\u0000\u0000\u0000lj\u0001\u0000\u0000\u0000"+
		"ma\u0001\u0000\u0000\u0000mn\u0001\u0000\u0000\u0000no\u0001\u0000\u0000"+
		"\u0000oq\u0005\u0018\u0000\u0000pr\u0005\u001d\u0000\u0000qp\u0001\u0000"+
		"\u0000\u0000qr\u0001\u0000\u0000\u0000r\t\u0001\u0000\u0000\u0000st\u0005"+
		"\u000e\u0000\u0000tu\u0005\u0013\u0000\u0000uv\u0005\f\u0000\u0000vw\u0005"+
		"\r\u0000\u0000wx\u0005\u0015\u0000\u0000xy\u0005\u0012\u0000\u0000yz\u0003"+
		"\f\u0006\u0000z{\u0005\u0012\u0000\u0000{|\u0005\u0016\u0000\u0000|}\u0005"+
		"\u0014\u0000\u0000}\u000b\u0001\u0000\u0000\u0000~\u0080\b\u0001\u0000"+
		"\u0000\u007f~\u0001\u0000\u0000\u0000\u0080\u0081\u0001\u0000\u0000\u0000"+
		"\u0081\u007f\u0001\u0000\u0000\u0000\u0081\u0082\u0001\u0000\u0000\u0000"+
		"\u0082\r\u0001\u0000\u0000\u0000\u0083\u0084\u0005\u0001\u0000\u0000\u0084"+
		"\u0085\u0005\u0002\u0000\u0000\u0085\u0087\u0005\u0017\u0000\u0000\u0086"+
		"\u0088\u0003\u0006\u0003\u0000\u0087\u0086\u0001\u0000\u0000\u0000\u0087"+
		"\u0088\u0001\u0000\u0000\u0000\u0088\u0089\u0001\u0000\u0000\u0000\u0089"+
		"\u008a\u0005\u0018\u0000\u0000\u008a\u000f\u0001\u0000\u0000\u0000\u008b"+
		"\u008c\u0005\u0003\u0000\u0000\u008c\u008d\u0003\u0012\t\u0000\u008d\u008f"+
		"\u0005\u0017\u0000\u0000\u008e\u0090\u0003\u0006\u0003\u0000\u008f\u008e"+
		"\u0001\u0000\u0000\u0000\u008f\u0090\u0001\u0000\u0000\u0000\u0090\u0091"+
		"\u0001\u0000\u0000\u0000\u0091\u0092\u0005\u0018\u0000\u0000\u0092\u0011"+
		"\u0001\u0000\u0000\u0000\u0093\u0096\u0005\'\u0000\u0000\u0094\u0096\u0003"+
		"\u0000\u0000\u0000\u0095\u0093\u0001\u0000\u0000\u0000\u0095\u0094\u0001"+
		"\u0000\u0000\u0000\u0096\u009e\u0001\u0000\u0000\u0000\u0097\u009a\u0005"+
		"\u001f\u0000\u0000\u0098\u009b\u0005\'\u0000\u0000\u0099\u009b\u0003\u0000"+
		"\u0000\u0000\u009a\u0098\u0001\u0000\u0000\u0000\u009a\u0099\u0001\u0000"+
		"\u0000\u0000\u009b\u009d\u0001\u0000\u0000\u0000\u009c\u0097\u0001\u0000"+
		"\u0000\u0000\u009d\u00a0\u0001\u0000\u0000\u0000\u009e\u009c\u0001\u0000"+
		"\u0000\u0000\u009e\u009f\u0001\u0000\u0000\u0000\u009f\u0013\u0001\u0000"+
		"\u0000\u0000\u00a0\u009e\u0001\u0000\u0000\u0000\u00a1\u00a2\u0005\u0004"+
		"\u0000\u0000\u00a2\u00a3\u0003\u0016\u000b\u0000\u00a3\u00a4\u0005\u0015"+
		"\u0000\u0000\u00a4\u00a5\u0003\u0018\f\u0000\u00a5\u00a6\u0005\u001d\u0000"+
		"\u0000\u00a6\u0015\u0001\u0000\u0000\u0000\u00a7\u00aa\u0005\'\u0000\u0000"+
		"\u00a8\u00aa\u0003\u0000\u0000\u0000\u00a9\u00a7\u0001\u0000\u0000\u0000"+
		"\u00a9\u00a8\u0001\u0000\u0000\u0000\u00aa\u00b6\u0001\u0000\u0000\u0000"+
		"\u00ab\u00ac\u0005\u0013\u0000\u0000\u00ac\u00b1\u0003D\"\u0000\u00ad"+
		"\u00ae\u0005\u001e\u0000\u0000\u00ae\u00b0\u0003D\"\u0000\u00af\u00ad"+
		"\u0001\u0000\u0000\u0000\u00b0\u00b3\u0001\u0000\u0000\u0000\u00b1\u00af"+
		"\u0001\u0000\u0000\u0000\u00b1\u00b2\u0001\u0000\u0000\u0000\u00b2\u00b4"+
		"\u0001\u0000\u0000\u0000\u00b3\u00b1\u0001\u0000\u0000\u0000\u00b4\u00b5"+
		"\u0005\u0014\u0000\u0000\u00b5\u00b7\u0001\u0000\u0000\u0000\u00b6\u00ab"+
		"\u0001\u0000\u0000\u0000\u00b6\u00b7\u0001\u0000\u0000\u0000\u00b7\u0017"+
		"\u0001\u0000\u0000\u0000\u00b8\u00bb\u0003D\"\u0000\u00b9\u00bb\u0003"+
		">\u001f\u0000\u00ba\u00b8\u0001\u0000\u0000\u0000\u00ba\u00b9\u0001\u0000"+
		"\u0000\u0000\u00bb\u0019\u0001\u0000\u0000\u0000\u00bc\u00bd\u0005\u0005"+
		"\u0000\u0000\u00bd\u00be\u0003\u001c\u000e\u0000\u00be\u00c2\u0005\u0017"+
		"\u0000\u0000\u00bf\u00c1\u0003\u001e\u000f\u0000\u00c0\u00bf\u0001\u0000"+
		"\u0000\u0000\u00c1\u00c4\u0001\u0000\u0000\u0000\u00c2\u00c0\u0001\u0000"+
		"\u0000\u0000\u00c2\u00c3\u0001\u0000\u0000\u0000\u00c3\u00c6\u0001\u0000"+
		"\u0000\u0000\u00c4\u00c2\u0001\u0000\u0000\u0000\u00c5\u00c7\u0005(\u0000"+
		"\u0000\u00c6\u00c5\u0001\u0000\u0000\u0000\u00c6\u00c7\u0001\u0000\u0000"+
		"\u0000\u00c7\u00c8\u0001\u0000\u0000\u0000\u00c8\u00c9\u0005\u0018\u0000"+
		"\u0000\u00c9\u001b\u0001\u0000\u0000\u0000\u00ca\u00cd\u0005\'\u0000\u0000"+
		"\u00cb\u00cd\u0003\u0000\u0000\u0000\u00cc\u00ca\u0001\u0000\u0000\u0000"+
		"\u00cc\u00cb\u0001\u0000\u0000\u0000\u00cd\u001d\u0001\u0000\u0000\u0000"+
		"\u00ce\u00d0\u0005(\u0000\u0000\u00cf\u00ce\u0001\u0000\u0000\u0000\u00cf"+
		"\u00d0\u0001\u0000\u0000\u0000\u00d0\u00d3\u0001\u0000\u0000\u0000\u00d1"+
		"\u00d4\u0005\'\u0000\u0000\u00d2\u00d4\u0003\u0000\u0000\u0000\u00d3\u00d1"+
		"\u0001\u0000\u0000\u0000\u00d3\u00d2\u0001\u0000\u0000\u0000\u00d4\u00e5"+
		"\u0001\u0000\u0000\u0000\u00d5\u00e3\u0005\u0015\u0000\u0000\u00d6\u00d8"+
		"\u0005#\u0000\u0000\u00d7\u00d6\u0001\u0000\u0000\u0000\u00d7\u00d8\u0001"+
		"\u0000\u0000\u0000\u00d8\u00d9\u0001\u0000\u0000\u0000\u00d9\u00e4\u0005"+
		"%\u0000\u0000\u00da\u00e4\u0005&\u0000\u0000\u00db\u00df\u0005\u0012\u0000"+
		"\u0000\u00dc\u00de\b\u0001\u0000\u0000\u00dd\u00dc\u0001\u0000\u0000\u0000"+
		"\u00de\u00e1\u0001\u0000\u0000\u0000\u00df\u00dd\u0001\u0000\u0000\u0000"+
		"\u00df\u00e0\u0001\u0000\u0000\u0000\u00e0\u00e2\u0001\u0000\u0000\u0000"+
		"\u00e1\u00df\u0001\u0000\u0000\u0000\u00e2\u00e4\u0005\u0012\u0000\u0000"+
		"\u00e3\u00d7\u0001\u0000\u0000\u0000\u00e3\u00da\u0001\u0000\u0000\u0000"+
		"\u00e3\u00db\u0001\u0000\u0000\u0000\u00e4\u00e6\u0001\u0000\u0000\u0000"+
		"\u00e5\u00d5\u0001\u0000\u0000\u0000\u00e5\u00e6\u0001\u0000\u0000\u0000"+
		"\u00e6\u00e8\u0001\u0000\u0000\u0000\u00e7\u00e9\u0005\u001e\u0000\u0000"+
		"\u00e8\u00e7\u0001\u0000\u0000\u0000\u00e8\u00e9\u0001\u0000\u0000\u0000"+
		"\u00e9\u001f\u0001\u0000\u0000\u0000\u00ea\u00eb\u0005\u0006\u0000\u0000"+
		"\u00eb\u00ee\u0003\"\u0011\u0000\u00ec\u00ed\u0005\b\u0000\u0000\u00ed"+
		"\u00ef\u0003$\u0012\u0000\u00ee\u00ec\u0001\u0000\u0000\u0000\u00ee\u00ef"+
		"\u0001\u0000\u0000\u0000\u00ef\u00f0\u0001\u0000\u0000\u0000\u00f0\u00f4"+
		"\u0005\u0017\u0000\u0000\u00f1\u00f3\u0003(\u0014\u0000\u00f2\u00f1\u0001"+
		"\u0000\u0000\u0000\u00f3\u00f6\u0001\u0000\u0000\u0000\u00f4\u00f2\u0001"+
		"\u0000\u0000\u0000\u00f4\u00f5\u0001\u0000\u0000\u0000\u00f5\u00f8\u0001"+
		"\u0000\u0000\u0000\u00f6\u00f4\u0001\u0000\u0000\u0000\u00f7\u00f9\u0005"+
		"(\u0000\u0000\u00f8\u00f7\u0001\u0000\u0000\u0000\u00f8\u00f9\u0001\u0000"+
		"\u0000\u0000\u00f9\u00fa\u0001\u0000\u0000\u0000\u00fa\u00fb\u0005\u0018"+
		"\u0000\u0000\u00fb!\u0001\u0000\u0000\u0000\u00fc\u00ff\u0005\'\u0000"+
		"\u0000\u00fd\u00ff\u0003\u0000\u0000\u0000\u00fe\u00fc\u0001\u0000\u0000"+
		"\u0000\u00fe\u00fd\u0001\u0000\u0000\u0000\u00ff\u010b\u0001\u0000\u0000"+
		"\u0000\u0100\u0101\u0005\u0013\u0000\u0000\u0101\u0106\u0003D\"\u0000"+
		"\u0102\u0103\u0005\u001e\u0000\u0000\u0103\u0105\u0003D\"\u0000\u0104"+
		"\u0102\u0001\u0000\u0000\u0000\u0105\u0108\u0001\u0000\u0000\u0000\u0106"+
		"\u0104\u0001\u0000\u0000\u0000\u0106\u0107\u0001\u0000\u0000\u0000\u0107"+
		"\u0109\u0001\u0000\u0000\u0000\u0108\u0106\u0001\u0000\u0000\u0000\u0109"+
		"\u010a\u0005\u0014\u0000\u0000\u010a\u010c\u0001\u0000\u0000\u0000\u010b"+
		"\u0100\u0001\u0000\u0000\u0000\u010b\u010c\u0001\u0000\u0000\u0000\u010c"+
		"#\u0001\u0000\u0000\u0000\u010d\u010e\u0003D\"\u0000\u010e%\u0001\u0000"+
		"\u0000\u0000\u010f\u0110\u0005\u0007\u0000\u0000\u0110\u0113\u0003,\u0016"+
		"\u0000\u0111\u0112\u0005\b\u0000\u0000\u0112\u0114\u0003*\u0015\u0000"+
		"\u0113\u0111\u0001\u0000\u0000\u0000\u0113\u0114\u0001\u0000\u0000\u0000"+
		"\u0114\u0115\u0001\u0000\u0000\u0000\u0115\u0119\u0005\u0017\u0000\u0000"+
		"\u0116\u0118\u0003(\u0014\u0000\u0117\u0116\u0001\u0000\u0000\u0000\u0118"+
		"\u011b\u0001\u0000\u0000\u0000\u0119\u0117\u0001\u0000\u0000\u0000\u0119"+
		"\u011a\u0001\u0000\u0000\u0000\u011a\u011d\u0001\u0000\u0000\u0000\u011b"+
		"\u0119\u0001\u0000\u0000\u0000\u011c\u011e\u0005(\u0000\u0000\u011d\u011c"+
		"\u0001\u0000\u0000\u0000\u011d\u011e\u0001\u0000\u0000\u0000\u011e\u011f"+
		"\u0001\u0000\u0000\u0000\u011f\u0120\u0005\u0018\u0000\u0000\u0120\'\u0001"+
		"\u0000\u0000\u0000\u0121\u0124\u0003.\u0017\u0000\u0122\u0124\u00032\u0019"+
		"\u0000\u0123\u0121\u0001\u0000\u0000\u0000\u0123\u0122\u0001\u0000\u0000"+
		"\u0000\u0124)\u0001\u0000\u0000\u0000\u0125\u012a\u0003D\"\u0000\u0126"+
		"\u0127\u0005\u001e\u0000\u0000\u0127\u0129\u0003D\"\u0000\u0128\u0126"+
		"\u0001\u0000\u0000\u0000\u0129\u012c\u0001\u0000\u0000\u0000\u012a\u0128"+
		"\u0001\u0000\u0000\u0000\u012a\u012b\u0001\u0000\u0000\u0000\u012b+\u0001"+
		"\u0000\u0000\u0000\u012c\u012a\u0001\u0000\u0000\u0000\u012d\u0130\u0005"+
		"\'\u0000\u0000\u012e\u0130\u0003\u0000\u0000\u0000\u012f\u012d\u0001\u0000"+
		"\u0000\u0000\u012f\u012e\u0001\u0000\u0000\u0000\u0130\u013c\u0001\u0000"+
		"\u0000\u0000\u0131\u0132\u0005\u0013\u0000\u0000\u0132\u0137\u0003D\""+
		"\u0000\u0133\u0134\u0005\u001e\u0000\u0000\u0134\u0136\u0003D\"\u0000"+
		"\u0135\u0133\u0001\u0000\u0000\u0000\u0136\u0139\u0001\u0000\u0000\u0000"+
		"\u0137\u0135\u0001\u0000\u0000\u0000\u0137\u0138\u0001\u0000\u0000\u0000"+
		"\u0138\u013a\u0001\u0000\u0000\u0000\u0139\u0137\u0001\u0000\u0000\u0000"+
		"\u013a\u013b\u0005\u0014\u0000\u0000\u013b\u013d\u0001\u0000\u0000\u0000"+
		"\u013c\u0131\u0001\u0000\u0000\u0000\u013c\u013d\u0001\u0000\u0000\u0000"+
		"\u013d-\u0001\u0000\u0000\u0000\u013e\u0140\u0005(\u0000\u0000\u013f\u013e"+
		"\u0001\u0000\u0000\u0000\u013f\u0140\u0001\u0000\u0000\u0000\u0140\u0142"+
		"\u0001\u0000\u0000\u0000\u0141\u0143\u0005\t\u0000\u0000\u0142\u0141\u0001"+
		"\u0000\u0000\u0000\u0142\u0143\u0001\u0000\u0000\u0000\u0143\u0144\u0001"+
		"\u0000\u0000\u0000\u0144\u0146\u00030\u0018\u0000\u0145\u0147\u0005\u0011"+
		"\u0000\u0000\u0146\u0145\u0001\u0000\u0000\u0000\u0146\u0147\u0001\u0000"+
		"\u0000\u0000\u0147\u0148\u0001\u0000\u0000\u0000\u0148\u014a\u0005\u0019"+
		"\u0000\u0000\u0149\u014b\u00036\u001b\u0000\u014a\u0149\u0001\u0000\u0000"+
		"\u0000\u014a\u014b\u0001\u0000\u0000\u0000\u014b\u014c\u0001\u0000\u0000"+
		"\u0000\u014c\u014f\u0005\u001a\u0000\u0000\u014d\u014e\u0005 \u0000\u0000"+
		"\u014e\u0150\u0003B!\u0000\u014f\u014d\u0001\u0000\u0000\u0000\u014f\u0150"+
		"\u0001\u0000\u0000\u0000\u0150\u0151\u0001\u0000\u0000\u0000\u0151\u0152"+
		"\u0005\u001d\u0000\u0000\u0152/\u0001\u0000\u0000\u0000\u0153\u0156\u0005"+
		"\'\u0000\u0000\u0154\u0156\u0003\u0000\u0000\u0000\u0155\u0153\u0001\u0000"+
		"\u0000\u0000\u0155\u0154\u0001\u0000\u0000\u0000\u0156\u0162\u0001\u0000"+
		"\u0000\u0000\u0157\u0158\u0005\u0013\u0000\u0000\u0158\u015d\u0003D\""+
		"\u0000\u0159\u015a\u0005\u001e\u0000\u0000\u015a\u015c\u0003D\"\u0000"+
		"\u015b\u0159\u0001\u0000\u0000\u0000\u015c\u015f\u0001\u0000\u0000\u0000"+
		"\u015d\u015b\u0001\u0000\u0000\u0000\u015d\u015e\u0001\u0000\u0000\u0000"+
		"\u015e\u0160\u0001\u0000\u0000\u0000\u015f\u015d\u0001\u0000\u0000\u0000"+
		"\u0160\u0161\u0005\u0014\u0000\u0000\u0161\u0163\u0001\u0000\u0000\u0000"+
		"\u0162\u0157\u0001\u0000\u0000\u0000\u0162\u0163\u0001\u0000\u0000\u0000"+
		"\u01631\u0001\u0000\u0000\u0000\u0164\u0166\u0005(\u0000\u0000\u0165\u0164"+
		"\u0001\u0000\u0000\u0000\u0165\u0166\u0001\u0000\u0000\u0000\u0166\u0168"+
		"\u0001\u0000\u0000\u0000\u0167\u0169\u0005\t\u0000\u0000\u0168\u0167\u0001"+
		"\u0000\u0000\u0000\u0168\u0169\u0001\u0000\u0000\u0000\u0169\u016b\u0001"+
		"\u0000\u0000\u0000\u016a\u016c\u0005\n\u0000\u0000\u016b\u016a\u0001\u0000"+
		"\u0000\u0000\u016b\u016c\u0001\u0000\u0000\u0000\u016c\u016d\u0001\u0000"+
		"\u0000\u0000\u016d\u016e\u00034\u001a\u0000\u016e\u016f\u0005 \u0000\u0000"+
		"\u016f\u0170\u0003D\"\u0000\u0170\u0171\u0005\u001d\u0000\u0000\u0171"+
		"3\u0001\u0000\u0000\u0000\u0172\u0175\u0005\'\u0000\u0000\u0173\u0175"+
		"\u0003\u0000\u0000\u0000\u0174\u0172\u0001\u0000\u0000\u0000\u0174\u0173"+
		"\u0001\u0000\u0000\u0000\u0175\u0177\u0001\u0000\u0000\u0000\u0176\u0178"+
		"\u0005\u0011\u0000\u0000\u0177\u0176\u0001\u0000\u0000\u0000\u0177\u0178"+
		"\u0001\u0000\u0000\u0000\u01785\u0001\u0000\u0000\u0000\u0179\u017e\u0003"+
		"8\u001c\u0000\u017a\u017b\u0005\u001e\u0000\u0000\u017b\u017d\u00038\u001c"+
		"\u0000\u017c\u017a\u0001\u0000\u0000\u0000\u017d\u0180\u0001\u0000\u0000"+
		"\u0000\u017e\u017c\u0001\u0000\u0000\u0000\u017e\u017f\u0001\u0000\u0000"+
		"\u0000\u017f\u0182\u0001\u0000\u0000\u0000\u0180\u017e\u0001\u0000\u0000"+
		"\u0000\u0181\u0183\u0005\u001e\u0000\u0000\u0182\u0181\u0001\u0000\u0000"+
		"\u0000\u0182\u0183\u0001\u0000\u0000\u0000\u01837\u0001\u0000\u0000\u0000"+
		"\u0184\u0187\u0003<\u001e\u0000\u0185\u0187\u0003:\u001d\u0000\u0186\u0184"+
		"\u0001\u0000\u0000\u0000\u0186\u0185\u0001\u0000\u0000\u0000\u01879\u0001"+
		"\u0000\u0000\u0000\u0188\u018a\u0005\u0010\u0000\u0000\u0189\u0188\u0001"+
		"\u0000\u0000\u0000\u0189\u018a\u0001\u0000\u0000\u0000\u018a\u018d\u0001"+
		"\u0000\u0000\u0000\u018b\u018e\u0005\'\u0000\u0000\u018c\u018e\u0003\u0000"+
		"\u0000\u0000\u018d\u018b\u0001\u0000\u0000\u0000\u018d\u018c\u0001\u0000"+
		"\u0000\u0000\u018e\u0190\u0001\u0000\u0000\u0000\u018f\u0191\u0005\u0011"+
		"\u0000\u0000\u0190\u018f\u0001\u0000\u0000\u0000\u0190\u0191\u0001\u0000"+
		"\u0000\u0000\u0191\u0192\u0001\u0000\u0000\u0000\u0192\u0193\u0005 \u0000"+
		"\u0000\u0193\u0194\u0003D\"\u0000\u0194;\u0001\u0000\u0000\u0000\u0195"+
		"\u0197\u0005\u0010\u0000\u0000\u0196\u0195\u0001\u0000\u0000\u0000\u0196"+
		"\u0197\u0001\u0000\u0000\u0000\u0197\u0198\u0001\u0000\u0000\u0000\u0198"+
		"\u019a\u0003@ \u0000\u0199\u019b\u0005\u0011\u0000\u0000\u019a\u0199\u0001"+
		"\u0000\u0000\u0000\u019a\u019b\u0001\u0000\u0000\u0000\u019b\u019c\u0001"+
		"\u0000\u0000\u0000\u019c\u019d\u0005 \u0000\u0000\u019d\u019e\u0003>\u001f"+
		"\u0000\u019e=\u0001\u0000\u0000\u0000\u019f\u01a1\u0005\u0019\u0000\u0000"+
		"\u01a0\u01a2\u00036\u001b\u0000\u01a1\u01a0\u0001\u0000\u0000\u0000\u01a1"+
		"\u01a2\u0001\u0000\u0000\u0000\u01a2\u01a3\u0001\u0000\u0000\u0000\u01a3"+
		"\u01a4\u0005\u001a\u0000\u0000\u01a4\u01a5\u0005\u000f\u0000\u0000\u01a5"+
		"\u01a6\u0003B!\u0000\u01a6?\u0001\u0000\u0000\u0000\u01a7\u01aa\u0005"+
		"\'\u0000\u0000\u01a8\u01aa\u0003\u0000\u0000\u0000\u01a9\u01a7\u0001\u0000"+
		"\u0000\u0000\u01a9\u01a8\u0001\u0000\u0000\u0000\u01aaA\u0001\u0000\u0000"+
		"\u0000\u01ab\u01ae\u0003D\"\u0000\u01ac\u01ae\u0003>\u001f\u0000\u01ad"+
		"\u01ab\u0001\u0000\u0000\u0000\u01ad\u01ac\u0001\u0000\u0000\u0000\u01ae"+
		"C\u0001\u0000\u0000\u0000\u01af\u01b0\u0006\"\uffff\uffff\u0000\u01b0"+
		"\u01b1\u0005\u0019\u0000\u0000\u01b1\u01b2\u0003D\"\u0000\u01b2\u01b3"+
		"\u0005\u001a\u0000\u0000\u01b3\u01e1\u0001\u0000\u0000\u0000\u01b4\u01b5"+
		"\u0005\u0019\u0000\u0000\u01b5\u01b6\u0003>\u001f\u0000\u01b6\u01b7\u0005"+
		"\u001a\u0000\u0000\u01b7\u01e1\u0001\u0000\u0000\u0000\u01b8\u01bb\u0005"+
		"\'\u0000\u0000\u01b9\u01bb\u0003\u0000\u0000\u0000\u01ba\u01b8\u0001\u0000"+
		"\u0000\u0000\u01ba\u01b9\u0001\u0000\u0000\u0000\u01bb\u01c3\u0001\u0000"+
		"\u0000\u0000\u01bc\u01bf\u0005\u001f\u0000\u0000\u01bd\u01c0\u0005\'\u0000"+
		"\u0000\u01be\u01c0\u0003\u0000\u0000\u0000\u01bf\u01bd\u0001\u0000\u0000"+
		"\u0000\u01bf\u01be\u0001\u0000\u0000\u0000\u01c0\u01c2\u0001\u0000\u0000"+
		"\u0000\u01c1\u01bc\u0001\u0000\u0000\u0000\u01c2\u01c5\u0001\u0000\u0000"+
		"\u0000\u01c3\u01c1\u0001\u0000\u0000\u0000\u01c3\u01c4\u0001\u0000\u0000"+
		"\u0000\u01c4\u01d1\u0001\u0000\u0000\u0000\u01c5\u01c3\u0001\u0000\u0000"+
		"\u0000\u01c6\u01c7\u0005\u0013\u0000\u0000\u01c7\u01cc\u0003D\"\u0000"+
		"\u01c8\u01c9\u0005\u001e\u0000\u0000\u01c9\u01cb\u0003D\"\u0000\u01ca"+
		"\u01c8\u0001\u0000\u0000\u0000\u01cb\u01ce\u0001\u0000\u0000\u0000\u01cc"+
		"\u01ca\u0001\u0000\u0000\u0000\u01cc\u01cd\u0001\u0000\u0000\u0000\u01cd"+
		"\u01cf\u0001\u0000\u0000\u0000\u01ce\u01cc\u0001\u0000\u0000\u0000\u01cf"+
		"\u01d0\u0005\u0014\u0000\u0000\u01d0\u01d2\u0001\u0000\u0000\u0000\u01d1"+
		"\u01c6\u0001\u0000\u0000\u0000\u01d1\u01d2\u0001\u0000\u0000\u0000\u01d2"+
		"\u01e1\u0001\u0000\u0000\u0000\u01d3\u01d7\u0005\u0012\u0000\u0000\u01d4"+
		"\u01d6\b\u0001\u0000\u0000\u01d5\u01d4\u0001\u0000\u0000\u0000\u01d6\u01d9"+
		"\u0001\u0000\u0000\u0000\u01d7\u01d5\u0001\u0000\u0000\u0000\u01d7\u01d8"+
		"\u0001\u0000\u0000\u0000\u01d8\u01da\u0001\u0000\u0000\u0000\u01d9\u01d7"+
		"\u0001\u0000\u0000\u0000\u01da\u01e1\u0005\u0012\u0000\u0000\u01db\u01e1"+
		"\u0005&\u0000\u0000\u01dc\u01de\u0005#\u0000\u0000\u01dd\u01dc\u0001\u0000"+
		"\u0000\u0000\u01dd\u01de\u0001\u0000\u0000\u0000\u01de\u01df\u0001\u0000"+
		"\u0000\u0000\u01df\u01e1\u0005%\u0000\u0000\u01e0\u01af\u0001\u0000\u0000"+
		"\u0000\u01e0\u01b4\u0001\u0000\u0000\u0000\u01e0\u01ba\u0001\u0000\u0000"+
		"\u0000\u01e0\u01d3\u0001\u0000\u0000\u0000\u01e0\u01db\u0001\u0000\u0000"+
		"\u0000\u01e0\u01dd\u0001\u0000\u0000\u0000\u01e1\u01ed\u0001\u0000\u0000"+
		"\u0000\u01e2\u01e3\n\b\u0000\u0000\u01e3\u01e4\u0005\"\u0000\u0000\u01e4"+
		"\u01ec\u0003D\"\t\u01e5\u01e6\n\u0007\u0000\u0000\u01e6\u01e7\u0005!\u0000"+
		"\u0000\u01e7\u01ec\u0003D\"\b\u01e8\u01e9\n\t\u0000\u0000\u01e9\u01ea"+
		"\u0005\u001b\u0000\u0000\u01ea\u01ec\u0005\u001c\u0000\u0000\u01eb\u01e2"+
		"\u0001\u0000\u0000\u0000\u01eb\u01e5\u0001\u0000\u0000\u0000\u01eb\u01e8"+
		"\u0001\u0000\u0000\u0000\u01ec\u01ef\u0001\u0000\u0000\u0000\u01ed\u01eb"+
		"\u0001\u0000\u0000\u0000\u01ed\u01ee\u0001\u0000\u0000\u0000\u01eeE\u0001"+
		"\u0000\u0000\u0000\u01ef\u01ed\u0001\u0000\u0000\u0000LIV[afjmq\u0081"+
		"\u0087\u008f\u0095\u009a\u009e\u00a9\u00b1\u00b6\u00ba\u00c2\u00c6\u00cc"+
		"\u00cf\u00d3\u00d7\u00df\u00e3\u00e5\u00e8\u00ee\u00f4\u00f8\u00fe\u0106"+
		"\u010b\u0113\u0119\u011d\u0123\u012a\u012f\u0137\u013c\u013f\u0142\u0146"+
		"\u014a\u014f\u0155\u015d\u0162\u0165\u0168\u016b\u0174\u0177\u017e\u0182"+
		"\u0186\u0189\u018d\u0190\u0196\u019a\u01a1\u01a9\u01ad\u01ba\u01bf\u01c3"+
		"\u01cc\u01d1\u01d7\u01dd\u01e0\u01eb\u01ed";
	public static final ATN _ATN =
		new ATNDeserializer().deserialize(_serializedATN.toCharArray());
	static {
		_decisionToDFA = new DFA[_ATN.getNumberOfDecisions()];
		for (int i = 0; i < _ATN.getNumberOfDecisions(); i++) {
			_decisionToDFA[i] = new DFA(_ATN.getDecisionState(i), i);
		}
	}
}